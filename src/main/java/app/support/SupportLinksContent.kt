/*
 * Renders SupportScreen with the view model's current support URL and the composition's
 * LocalContext.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import viewmodels.MainViewModel

@Composable
 fun SupportLinksContent(viewModel: MainViewModel){
    SupportScreen(
        link = viewModel.supportUrl.value,
        ctx = LocalContext.current, viewModel = viewModel
    )
}
