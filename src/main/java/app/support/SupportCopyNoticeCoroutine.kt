/*
 * Shows a short snackbar saying the support email was copied, through the view model's snackbar
 * host state.
 */
package app.support

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

suspend fun SupportCopyNoticeCoroutine(viewModel: MainViewModel, context: Context) {
    // showSnackbar suspends until the snackbar is dismissed or times out, so call this from a
    // coroutine.
    viewModel.snackbarHostState.value.showSnackbar(
        message = context.getString(R.string.support_email_copied_to_clipboard), duration = SnackbarDuration.Short
    )
}
