/*
 * Builds the translation screen, where one InputCard sits in a scrolling, padded column and a back
 * button lies over the bottom of the box. The character limit comes from the main view model's
 * translate entries and depends on premium status. The text and the full-screen and search flags
 * come from the TranslatorViewModel passed as correctorViewModel, and edits go back to its
 * inputText.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.PermissionRequestState
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.TranslateLanguages
import utils.getAppContext
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel

/**
 * Translator screen. It matches the corrector layout, but the language tag comes from the target
 * language code instead of the device locale.
 */
@Composable
fun showTranslatorCard(
    isPremium: Boolean,
    permissionState: PermissionRequestState?,
    mainViewModel: MainViewModel,
    correctorViewModel: TranslatorViewModel
) {
    val scrollState = rememberScrollState()
    val characterLimits = mainViewModel.characterLimits
    val mIn = correctorViewModel.inputText.value
    val context = getAppContext()
    val mIsFullScreen = correctorViewModel.isFullScreen.value
    val mIsSearchActive = correctorViewModel.isSearchActive.value
    // Premium picks character_premium_translate, otherwise character_free_translate.
    val mHelper = if (isPremium)
        characterLimits.value.character_premium_translate
    else
        characterLimits.value.character_free_translate

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            val result = stringResource(R.string.result_translate)
            // A linear search for the first listed language whose code equals the target's. With
            // duplicate codes the first entry wins, and no match gives null.
            val language = TranslateLanguages.languages.firstOrNull {
                it.code == correctorViewModel.targetLanguage.value.code
            }
            // A match returns the same code, so the tag is the target code itself when it is
            // listed. For example, a target of "fr" that is in the list gives "fr", and an
            // unlisted code gives "en".
            val languageCode = language?.code ?: "en" // Default to "en" if not found
            InputCard(
                character = mHelper,
                permissionState = permissionState,
                mainViewModel = mainViewModel,
                context = context,
                mIn = mIn,
                languageTag = languageCode,
                result = result,
                onTextChange = { correctorViewModel.inputText.value = it },
                isFullScreen = mIsFullScreen,
                isSearchActive = mIsSearchActive
            )
            // Gives the scroll room to move the end of the card above the overlaid back button.
            Spacer(modifier = Modifier.height(50.dp))
        }
        // Drawn over the column because it comes later in the Box; pressing it navigates up one
        // level.
        Button(
            onClick = {
                mainViewModel.navController.navigateUp()
            },
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp)
        ) {
            Text(text = stringResource(R.string.back))
        }
    }
}
