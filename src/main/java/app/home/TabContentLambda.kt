package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import utils.PermissionUtils
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel
import viewmodels.WriterViewModel

/**
 * Bundles every dependency the three tab screens need, so the content lambda takes only the tab
 * index.
 */
class TabContentLambda(
    private val flag: Boolean,
    private val permissionUtils: PermissionUtils,
    private val mainViewModel: MainViewModel,
    private val writerViewModel: WriterViewModel,
    private val correctorViewModel: CorrectorViewModel,
    private val navController: NavController,
    private val translateViewModel: TranslatorViewModel,
) {

    // Content of AnimatedContent, chosen by the selected tab index
    val content: @Composable AnimatedContentScope.(Int) -> Unit = { selectedTab ->
        when(selectedTab) {
            // An index outside 0..2 matches no branch and draws nothing. Only tab 0 receives both
            // writerViewModel and correctorViewModel.
            0 -> WriterScreen(flag = flag, permissionUtils = permissionUtils, mainViewModel = mainViewModel, writerViewModel = writerViewModel, correctorViewModel = correctorViewModel, navController = navController)
            1 -> PermissionScreen(isFocusableElseTouchable = flag, permissionUtils = permissionUtils, modifier = Modifier, mainViewModel = mainViewModel, correctorViewModel = correctorViewModel, navController = navController)
            2 -> TranslateScreen(flag = flag, permissionUtils = permissionUtils, mainViewModel = mainViewModel, translateViewModel = translateViewModel, navController = navController)
        }
    }
}
