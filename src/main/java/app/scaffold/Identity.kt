/*
 * Returns its argument unchanged for any input, including null.
 */
package app.scaffold

object Identity : (Any?) -> Any? {
    override fun invoke(arg: Any?) = arg
}
