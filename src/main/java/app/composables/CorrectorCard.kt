/*
 * Builds the grammar-correction screen: a scrolling, padded column holds one InputCard, and a
 * full-width back button is laid over the bottom of the box. The character limit given to the card
 * comes from the main view model's limits and depends on premium status. The language tag is the
 * device locale. The input text and the full-screen and search flags come from the corrector view
 * model, and edits are written back to its inputText.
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
import java.util.Locale
import utils.getAppContext
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel

@Composable
fun showCorrectorCard(
    isPremium: Boolean,
    permissionState: PermissionRequestState?,
    mainViewModel: MainViewModel,
    correctorViewModel: CorrectorViewModel
    ) {
    // Remembered across recompositions, so the scroll position survives a redraw.
    val scrollState = rememberScrollState()
    val characterLimits = mainViewModel.characterLimits
    val mIn = correctorViewModel.inputText.value
    val context = getAppContext()
    val mIsFullScreen = correctorViewModel.isFullScreen.value
    val mIsSearchActive = correctorViewModel.isSearchActive.value

    // Premium users get character_premium_correct and everyone else gets character_free_correct.
    // The value is picked again each time this composable recomposes.
    val mHelper = if (isPremium)
        characterLimits.value.character_premium_correct
    else
        characterLimits.value.character_free_correct

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            InputCard(
                character = mHelper,
                permissionState = permissionState,
                mainViewModel = mainViewModel,
                context = context,
                mIn = mIn,
                languageTag = Locale.getDefault().toLanguageTag(),
                result = stringResource(R.string.result_correction),
                onTextChange = { correctorViewModel.inputText.value = it },
                isFullScreen = mIsFullScreen,
                isSearchActive = mIsSearchActive
            )
            // Leaves room at the end of the scroll so the last of the card can move clear of the
            // back button drawn over it.
            Spacer(modifier = Modifier.height(50.dp))
        }
        // Declared after the Column, so the Box draws it on top, pinned to the bottom centre. A
        // click moves back one step in the navigation stack.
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
