/*
 * Acts as a no-argument click callback. It puts a fixed string on the system clipboard as plain
 * text, then starts a coroutine that runs a caller's action and shows a copied snackbar.
 */
package app.composables

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CopyToClipboardAction(private val context: Context, private val copyTextString: String, private val coroutineScope: CoroutineScope, private val theAction:() -> Unit, private val searchQuery: MutableState<SnackbarHostState>) : () -> Unit {
    override operator fun invoke() {
        //-------- copy the extracted text to a clipboard-----------
        val clip: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val label = "text"
        val text = copyTextString

        clip.setPrimaryClip(ClipData.newPlainText(label, text))

        // Showing a snackbar suspends, so it is launched in the given scope. By this point the
        // clipboard write has already finished.
        coroutineScope.launch {
            showCopiedSnackbar(searchQuery, context, theAction)
        }
    }
}
