/*
 * Draws a two-button AlertDialog only while visible is true, so the caller shows it by setting the
 * state to true.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.support.TextButtonComposables
import com.seldatro.english.grammar.R

/**
 * A confirmation dialog shown while [visible] is true: "Leave the app" runs [onConfirm], "Stay"
 * or a dismiss hides it.
 */
@Composable
fun MessageDialog(visible: MutableState<Boolean>, title: String, message: String, onConfirm: () -> Unit) {
    if (visible.value) {
        // onConfirm runs as given, and the dialog stays up unless the caller also sets visible to
        // false. Stay and an outside tap only hide it.
        AlertDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = { TextButton(onClick = onConfirm, content = TextButtonComposables.leaveAppLabel) },
            dismissButton = {
                TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.stay)) }
            },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
