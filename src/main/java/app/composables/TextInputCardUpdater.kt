/*
 * Captures ten values when built and passes them all to InputCard each time its composable invoke
 * runs, so repeated calls render the same card.
 */
package app.composables

import android.content.Context
import androidx.compose.runtime.Composable
import app.state.PermissionRequestState
import viewmodels.MainViewModel

/**
 * Composable content that calls InputCard with the arguments captured here.
 */
internal class TextInputCardUpdater(
    private val modifierFlags: Int,
    private val scope: PermissionRequestState?,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val title: String,
    private val subtitle: String,
    private val message: String,
    private val onClick: (String) -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The arguments go by position in field order, so reordering the fields or InputCard's
        // parameters would swap values of the same type, such as the three strings or the two
        // booleans, without a compile error.
        InputCard(
            modifierFlags, scope, viewModel, context,
            title, subtitle, message, onClick, enabled, visible
        )
    }
}
