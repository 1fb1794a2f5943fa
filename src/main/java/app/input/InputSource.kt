/*
 * Wraps an input kind as an int, with equality and hashing taken from that int alone; toString
 * maps 1 to Touch, 2 to Keyboard and any other value to Error.
 */
package app.input

class InputSource(
    val value: Int,
) {
    override fun equals(other: Any?): Boolean =
        if (other !is InputSource) false
        else value == other.value

    override fun hashCode(): Int = value

    override fun toString(): String =
        when (value) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
}
