/*
 * Keeps the premium flag, permission state, navigation controller and view models. It exposes them
 * through one composable lambda that builds the screen for a given tab index. The lambda captures
 * these constructor values, so every screen it builds receives the same view model instances each
 * time the tab changes.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.state.PermissionRequestState
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel
import viewmodels.WriterViewModel

class TabContentLambda(
    private val isPremium: Boolean,
    private val permissionState: PermissionRequestState,
    private val mainViewModel: MainViewModel,
    private val writerViewModel: WriterViewModel,
    private val correctorViewModel: CorrectorViewModel,
    private val navController: NavController,
    private val translateViewModel: TranslatorViewModel,
) {

    // Content of AnimatedContent, chosen by the selected tab index
    val content: @Composable AnimatedContentScope.(Int) -> Unit = { selectedTab ->
        when(selectedTab) {
            // The writer screen also gets correctorViewModel, so the writer and corrector tabs
            // work on one shared CorrectorViewModel.
            0 -> WriterScreen(isPremium = isPremium, permissionState = permissionState, mainViewModel = mainViewModel, writerViewModel = writerViewModel, correctorViewModel = correctorViewModel, navController = navController)
            // Only this screen is given a modifier explicitly; the other two screens fall back to
            // their default Modifier.
            1 -> CorrectorScreen(isPremium = isPremium, permissionState = permissionState, modifier = Modifier, mainViewModel = mainViewModel, correctorViewModel = correctorViewModel, navController = navController)
            // An index other than 0, 1 or 2 matches no branch, so the content composes nothing.
            2 -> TranslateScreen(isPremium = isPremium, permissionState = permissionState, mainViewModel = mainViewModel, translateViewModel = translateViewModel, navController = navController)
        }
    }
}
