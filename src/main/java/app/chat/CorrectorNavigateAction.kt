/*
 * Click handler that sends premium users to the corrector chat route and, for everyone else, opens
 * settings by setting the main view model's flag.
 */
package app.chat

import androidx.navigation.NavController
import viewmodels.MainViewModel

class CorrectorNavigateAction(
    private val isPremiumUser: Boolean,
    private val navController: NavController,
    private val mainViewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        if (isPremiumUser) {
            navController.navigate("ai_translator_chat/CORRECTOR_SCREEN")
        } else {
            mainViewModel.isSettingsOpen.value = true
        }
    }
}
