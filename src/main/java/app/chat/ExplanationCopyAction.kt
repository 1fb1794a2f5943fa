/*
 * Click callback that copies the current explanation to the system clipboard as plain text
 * labelled explanationAnswer, then shows the explanation snackbar. It works the same way as the
 * corrector copy action, differing only in the state it reads, the clip label and the snackbar
 * class.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodels.MainViewModel

class ExplanationCopyAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val explanationState: MutableState<String?>,
    private val activity: AppCompatActivity,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Without an explanation nothing is copied and no snackbar shows.
        val clip = ClipData.newPlainText("explanationAnswer", explanationState.value ?: return)
        clipboard.setPrimaryClip(clip)
        // The suspending snackbar is launched on the supplied scope, so invoke returns before the
        // snackbar finishes.
        scope.launch {
            ExplanationSnackbar(activity, viewModel, context).run()
        }
    }
}
