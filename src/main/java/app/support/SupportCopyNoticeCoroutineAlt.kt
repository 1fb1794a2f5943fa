/*
 * Shows the same short support-email-copied snackbar as SupportCopyNoticeCoroutine, through the
 * view model's host state.
 */
package app.support

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

suspend fun SupportCopyNoticeCoroutineAlt(viewModel: MainViewModel, context: Context){
    // The message is resolved through the passed context, so it follows that context's locale.
    viewModel.snackbarHostState.value.showSnackbar(message = context.getString(R.string.support_email_copied_to_clipboard), duration = SnackbarDuration.Short)
}
