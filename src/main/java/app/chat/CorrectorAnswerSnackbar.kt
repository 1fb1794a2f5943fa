/*
 * Calls hideKeyboard for the given activity, then shows a short snackbar through the main view
 * model's snackbar host, with the localized copied text after the word Answer.
 */
package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.SnackbarDuration
import com.seldatro.english.grammar.R
import utils.hideKeyboard
import viewmodels.MainViewModel

class CorrectorAnswerSnackbar(
    private val activity: AppCompatActivity,
    private val viewModel: MainViewModel,
    private val context: Context
) {
    /**
     * This is a suspend function, so callers must launch it from a coroutine.
     */
    suspend fun run() {
        hideKeyboard(activity)
        viewModel.snackbarHostState.value.showSnackbar(
            "Answer ${context.getString(R.string.copied)}",
            duration = SnackbarDuration.Short
        )
    }
}
