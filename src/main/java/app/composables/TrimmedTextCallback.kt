/*
 * Passes at most the first theLength characters to the wrapped callback, so a length of 3 turns
 * hello into hel.
 */
package app.composables

class TrimmedTextCallback(private val theCallback: (String) -> Unit, private val theLength: Int) : (String) -> Unit {
    override operator fun invoke(s: String) {
        val ocrString = s.toString()
        val trimmed = ocrString.take(theLength)
        theCallback.invoke(trimmed)
    }
}
