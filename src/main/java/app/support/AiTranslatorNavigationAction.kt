/*
 * A no-argument callable that sends premium users to one of three AI translator chat routes,
 * chosen by destinationIndex. For everyone else it sets the view model's isSettingsOpen flag to
 * true.
 */
package app.support

import androidx.navigation.NavController
import viewmodels.MainViewModel

class AiTranslatorNavigationAction(private val isPremium:Boolean, private val destinationIndex:Int, private val navController: NavController, private val viewModel: MainViewModel) : () -> Unit{
    override fun invoke() {
        if(isPremium){
            // Indices 0, 1 and 2 pick the writer, corrector and translator routes. Any other index
            // navigates nowhere and changes nothing.
            when(destinationIndex){
                0->navController.navigate(
                    route = "ai_translator_chat/writer_screen"
                )
                1->navController.navigate(
                    route = "ai_translator_chat/CORRECTOR_SCREEN"
                )
                2->navController.navigate(
                    route = "ai_translator_chat/translator_screen"
                )
            }
        }
        else {
            viewModel.isSettingsOpen.value = true
        }
    }
}
