/*
 * A no-argument callable that navigates the view model's navController to the "settings" route.
 */
package app.support

import viewmodels.MainViewModel

class SettingsNavigationAction(private val viewModel:MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navController.navigate("settings")
    }
}
