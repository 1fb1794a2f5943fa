/*
 * Singleton function object that does nothing when invoked, returning Unit.
 */
package app.chat

object ConstantLambda : () -> Unit {
    override fun invoke() {}
}
