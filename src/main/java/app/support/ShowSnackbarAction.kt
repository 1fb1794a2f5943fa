/*
 * Shows a short snackbar with the localized copied message on the holder's current host. It
 * suspends until the snackbar goes away, so callers launch it in a coroutine.
 */
package app.support

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import application.App
import com.seldatro.english.grammar.R

suspend fun showSnackbarAction(snackbarHostState: MutableState<SnackbarHostState>) {
    val hostState = snackbarHostState.value
    val message = App.getContext().getString(R.string.answercard_copied)
    hostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
