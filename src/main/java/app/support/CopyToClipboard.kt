/*
 * Puts the answer on the system clipboard as plain text labelled "Answer". It then launches a
 * coroutine in the given scope to show the copied snackbar.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import application.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun copyToClipboard(answerText: String, scope: CoroutineScope, snackbarHostState: MutableState<SnackbarHostState>) {
    val clipboardManager = App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Answer", answerText)
    clipboardManager.setPrimaryClip(clip)
    // The snackbar call suspends, so it must run in a launched coroutine rather than inside the
    // click handler.
    scope.launch {
        showSnackbarAction(snackbarHostState)
    }
}
