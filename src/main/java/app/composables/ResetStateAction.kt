/*
 * Runs an action chosen by mode. Mode 0 clears the input and passes the empty text to the
 * listener. Other modes return the preferences file under the app's files directory.
 */
package app.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File

internal class ResetStateAction(
    private val mode: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                (argument as MutableState<TextFieldValue>).value = TextFieldValue("")
                (owner as (String) -> Unit).invoke("")
                Unit
            }

            else -> {
                val ctx = owner as Context
                // Yields filesDir/datastore/user_prefs.preferences_pb, the path layout a DataStore
                // named user_prefs uses.
                val fileName = "user_prefs".plus(".preferences_pb")
                File(ctx.applicationContext.filesDir, "datastore/".plus(fileName))
            }
        }
    }
}
