/*
 * Serves as the paste button's click: it reads the clipboard's primary clip, caps its text at mode
 * characters and hands it to onPaste. When the clip had to be cut, it also shows the same
 * max-length toast the field uses, through holder.
 */
package app.composables

import android.content.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodels.MainViewModel

// Passes the first clipboard item's text to onPaste
internal class PasteAction(
    private val clipboard: ClipboardManager,
    private val onPaste: (String) -> Unit,
    private val mode: Int,
    private val holder: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        val clip = clipboard.primaryClip
        // Only the first item is read; a missing clip or an item without text leaves onPaste
        // uncalled.
        val item = clip?.getItemAt(0)
        val text = item?.text
        if (text != null) {
            val pastedText = text.toString()
            // mode is the character cap here. A 120-character clip with mode 100 pastes the first
            // 100 characters and then triggers the toast.
            val newText = pastedText.take(mode)
            onPaste(newText)
            // A clip longer than the limit is cut, and the user is told so like the field does.
            if (pastedText.length > mode) {
                // The toast call runs on an IO coroutine in a new scope that is tied to no
                // lifecycle.
                CoroutineScope(Dispatchers.IO).launch { showMaxLengthToast(holder) }
            }
        }
    }
}
