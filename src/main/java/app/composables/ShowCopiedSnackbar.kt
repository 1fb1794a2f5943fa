/*
 * Runs a caller's action first, then shows the copied_data message as a short snackbar and
 * suspends until it is dismissed or times out.
 */
package app.composables

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.seldatro.english.grammar.R

suspend fun showCopiedSnackbar(snackbarState: MutableState<SnackbarHostState>, context: Context, action: () -> Unit) {
    action.invoke()

    snackbarState.value.showSnackbar(
        message = context.getString(R.string.copied_data),
        duration = SnackbarDuration.Short
    )

}
