/*
 * Builds the shared writing screen: a scrolling, padded column with one InputCard, and a back
 * button over the bottom of the box. The view model's mode is mapped twice with the same split.
 * One mapping gives a premium or free character limit and the other gives a result heading string,
 * so both follow the same mode value. Edits from the card go to the view model's inputText, and
 * the full-screen and search flags are read from it.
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
import viewmodels.MainViewModel
import viewmodels.WriterViewModel

/**
 * One screen serves writing, paraphrasing and summarizing. mode picks both the character
 * limit and the result heading, and the text shown comes from getTitle().
 */
@Composable
fun showWritingCard(
    isPremium: Boolean,
    permissionState: PermissionRequestState?,
    mainViewModel: MainViewModel,
    correctorViewModel: WriterViewModel
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    val characterLimits = mainViewModel.characterLimits

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Called on every recomposition of this column, so the card shows whatever getTitle()
            // returns at that moment.
            val mIn = correctorViewModel.getTitle()

            val context = getAppContext()
            val mIsFullScreen = correctorViewModel.isFullScreen.value
            val mIsSearchActive = correctorViewModel.isSearchActive.value

            // Mode 0 is writing, 1 is paraphrasing, anything else is summarizing
            val mHelper = when {
                // mode is read again for each branch. Any value other than 0 or 1, including
                // a negative one, gets the summary limits.
                correctorViewModel.mode == 0 -> if (isPremium) characterLimits.value.character_premium_write else characterLimits.value.character_free_write
                correctorViewModel.mode == 1 -> if (isPremium) characterLimits.value.character_premium_para else characterLimits.value.character_free_para
                else -> if (isPremium) characterLimits.value.character_premium_summ else characterLimits.value.character_free_summ
            }

            // Same split as the limits above. For example, mode 1 yields result_paraphrase
            // alongside the para limits, and mode 2 or -1 falls through to result_summarize.
            val mHelper1 = when (correctorViewModel.mode) {
                0 -> stringResource(R.string.result_write)
                1 -> stringResource(R.string.result_paraphrase)
                else -> stringResource(R.string.result_summarize)
            }
            InputCard(
                character = mHelper,
                permissionState = permissionState,
                mainViewModel = mainViewModel,
                context = context,
                mIn = mIn,
                languageTag = Locale.getDefault().toLanguageTag(),
                result = mHelper1,
                onTextChange = { correctorViewModel.inputText.value = it },
                isFullScreen = mIsFullScreen,
                isSearchActive = mIsSearchActive
            )
            // Extra room at the end of the scroll so the end of the card can clear the overlaid
            // back button.
            Spacer(modifier = Modifier.height(50.dp))
        }
        // Comes after the Column in the Box, so it is drawn on top at the bottom; the click
        // navigates up one level.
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
