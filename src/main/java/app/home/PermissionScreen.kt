package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.c_2
import app.chat.GrammarScreen
import app.permissions.PermissionUtils
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel

/**
 * Wraps GrammarScreen in a Column, passing the flag, view models and navController straight
 * through.
 */
@Composable
fun PermissionScreen(
    isFocusableElseTouchable: Boolean,
    permissionUtils: PermissionUtils,
    modifier: Modifier,
    mainViewModel: MainViewModel,
    correctorViewModel: CorrectorViewModel,
    navController: c_2,
) {
    Column(
        modifier = Modifier,
    ) {
        // GrammarScreen receives the composition's context as its activity without a cast, so it
        // gets whatever LocalContext supplies.
        val context = LocalContext.current
        GrammarScreen(
            isFocusableElseTouchable = isFocusableElseTouchable,
            permissionUtils = permissionUtils,
            activity = context,
            modifier = Modifier,
            correctorViewModel = correctorViewModel,
            mainViewModel = mainViewModel,
            navController = navController,
        )
    }
}
