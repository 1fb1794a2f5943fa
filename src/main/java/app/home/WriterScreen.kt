package app.home

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.chat.WriterContent
import utils.PermissionUtils
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.WriterViewModel

@Composable
fun WriterScreen(
    flag: Boolean,
    permissionUtils: PermissionUtils,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    mainViewModel: MainViewModel,
    writerViewModel: WriterViewModel,
    correctorViewModel: CorrectorViewModel,
    navController: NavController
) {
    // Context is read from the current composition and handed to WriterContent as a parameter.
    val context = LocalContext.current
    // This screen draws nothing itself; WriterContent receives every argument, including
    // modifier, unchanged.
    WriterContent(
        flag = flag,
        permissionUtils = permissionUtils,
        context = context,
        modifier = modifier,
        writerViewModel = writerViewModel,
        correctorViewModel = correctorViewModel,
        mainViewModel = mainViewModel,
        navController = navController
    )
}
