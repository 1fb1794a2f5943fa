package app.home

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.chat.WriterContent
import app.state.PermissionRequestState
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.WriterViewModel

@Composable
fun WriterScreen(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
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
        isPremium = isPremium,
        permissionState = permissionState,
        context = context,
        modifier = modifier,
        writerViewModel = writerViewModel,
        correctorViewModel = correctorViewModel,
        mainViewModel = mainViewModel,
        navController = navController
    )
}
