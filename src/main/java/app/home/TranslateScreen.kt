/*
 * Wraps the translation content in a Column and passes it the Android Context taken from the
 * composition. Every other argument is handed through unchanged.
 */
package app.home

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.chat.TranslateContent
import app.state.PermissionRequestState
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel

@Composable
fun TranslateScreen(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    mainViewModel: MainViewModel,
    translateViewModel: TranslatorViewModel,
    navController: NavController
) {
    // The modifier goes to TranslateContent rather than to this Column, so any size or padding
    // from the caller affects only the inner content.
    Column {
        // This is read inside the composition because LocalContext.current can only be accessed
        // from composable code.
        val context = LocalContext.current
        TranslateContent(
            isPremium = isPremium,
            permissionState = permissionState,
            context = context,
            modifier = modifier,
            translateViewModel = translateViewModel,
            mainViewModel = mainViewModel,
            navController = navController
        )
    }
}
