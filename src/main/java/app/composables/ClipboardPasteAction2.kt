package app.composables

import android.content.ClipboardManager

/** The input card's paste button. */
internal typealias PasteAction = ClipboardPasteAction2

// Passes the first clipboard item's text to onPaste
internal class ClipboardPasteAction2(
    private val clipboard: ClipboardManager,
    private val onPaste: (String) -> Unit,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val clip = clipboard.primaryClip
        // Only the first item is read; a missing clip or an item without text leaves onPaste
        // uncalled.
        val item = clip?.getItemAt(0)
        val text = item?.text
        if (text != null) {
            val pastedText = text.toString()
            val newText = pastedText.take(mode)
            onPaste(newText)
        }
    }
}
