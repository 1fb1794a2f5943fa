package app.composables

import android.content.Context
import androidx.compose.runtime.Composer
import app.state.PermissionRequestState
import viewmodels.MainViewModel

/**
 * Recompose callback that calls InputCard again with the arguments captured here.
 */
internal class TextInputCardUpdater(
    private val modifierFlags: Int,
    private val changedFlags: Int,
    private val scope: PermissionRequestState?,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val title: String,
    private val subtitle: String,
    private val message: String,
    private val onClick: (String) -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the stored flags before F8.l_2.B processes them; the composer's own
        // changed value is not used.
        val changedFlags = F8.l_2.B(changedFlags or 1)
        InputCard(
            modifierFlags, changedFlags, scope, viewModel, context, composer,
            title, subtitle, message, onClick, enabled, visible
        )
    }
}
