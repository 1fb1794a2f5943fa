/*
 * Serves as the corrector tab's entry point. Flags, view models and navigation pass unchanged to
 * GrammarScreen, and the outer modifier stays on the Column.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.chat.GrammarScreen
import app.state.PermissionRequestState
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel

/**
 * Wraps GrammarScreen in a Column, passing the flag, view models and navController straight
 * through.
 */
@Composable
fun CorrectorScreen(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
    modifier: Modifier,
    mainViewModel: MainViewModel,
    correctorViewModel: CorrectorViewModel,
    navController: NavController,
) {
    Column(
        modifier = modifier,
    ) {
        // GrammarScreen receives the composition's context as its activity without a cast, so it
        // gets whatever LocalContext supplies.
        val context = LocalContext.current
        // GrammarScreen gets a plain Modifier, so the caller's size and padding apply once, on the
        // Column.
        GrammarScreen(
            isPremium = isPremium,
            permissionState = permissionState,
            context = context,
            modifier = Modifier,
            viewModel = correctorViewModel,
            mainViewModel = mainViewModel,
            navController = navController,
        )
    }
}
