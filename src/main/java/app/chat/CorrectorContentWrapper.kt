/*
 * Stores the arguments that GrammarScreen needs, so the screen can be composed later by calling
 * the instance with no arguments. invoke forwards each stored value unchanged, with
 * correctorViewModel going to the viewModel parameter.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.state.PermissionRequestState
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel

class CorrectorContentWrapper(
    private val isPremium: Boolean,
    private val permissionState: PermissionRequestState,
    private val context: Context,
    private val modifier: Modifier,
    private val correctorViewModel: CorrectorViewModel,
    private val mainViewModel: MainViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // Every field maps one to one onto a named GrammarScreen argument. A new GrammarScreen
        // parameter without a default must also be added as a constructor field here.
        GrammarScreen(
            isPremium = isPremium,
            permissionState = permissionState,
            context = context,
            modifier = modifier,
            viewModel = correctorViewModel,
            mainViewModel = mainViewModel,
            navController = navController
        )
    }
}
