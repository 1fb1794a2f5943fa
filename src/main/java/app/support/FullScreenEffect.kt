/*
 * Applies the view model's isFullScreen flag to the activity window. The effect is keyed on the
 * flag, so it reruns on each change and hides or shows all system bars through the window's insets
 * controller.
 */
package app.support

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import viewmodels.MainViewModel

/** Full screen: the system bars are hidden while the view model's isFullScreen is true. */
@Composable
fun FullScreenEffect(mainViewModel: MainViewModel) {
    // The cast throws unless the composition's context is an Activity.
    val window = (LocalContext.current as Activity).window
    val isFullScreen = mainViewModel.isFullScreen.value
    LaunchedEffect(isFullScreen) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (isFullScreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
