/*
 * Lays out the writer tab as a lazy list above a fixed bottom row. WriterViewModel.mode (0 write,
 * 1 paraphrase, anything else summarize) picks the character cap, the placeholder and which answer
 * state is shown. The list state and coroutine scope are shared with the submit and scroll-up
 * actions, so those actions can move the list. The bottom padding of 60dp keeps the last item
 * clear of the button row.
 */
package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.composables.InputCard
import app.composables.ShowResultCard
import app.composables.showActionButton
import app.state.PermissionRequestState
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.Styles
import java.util.Locale
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.WriterViewModel

/**
 * The writer tab: the mode chips (write, paraphrase, summarize), the style chips when
 * paraphrasing, the input field capped by the user's tier limit for the mode, and the mode's answer
 * in its result card. The submit button stays at the bottom, with an arrow back to the top while the list
 * is scrolled.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WriterContent(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
    context: Context,
    modifier: Modifier,
    writerViewModel: WriterViewModel,
    correctorViewModel: CorrectorViewModel,
    mainViewModel: MainViewModel,
    navController: NavController,
) {
    // The cast throws unless the composition's context is an AppCompatActivity itself.
    val activity = LocalContext.current as AppCompatActivity
    val listState = rememberLazyListState()
    // The scope belongs to this composition, so scrolls launched by the submit and reset actions
    // are cancelled when the tab leaves.
    val scope = rememberCoroutineScope()
    val characterLimits by mainViewModel.characterLimits
    // The mode picks one of three tier pairs. For example, a free user in mode 1 gets
    // character_free_para, and mode 2 or any other value gets the summarize pair.
    val maxCharacters = when (writerViewModel.mode) {
        0 -> if (isPremium) characterLimits.character_premium_write else characterLimits.character_free_write
        1 -> if (isPremium) characterLimits.character_premium_para else characterLimits.character_free_para
        else -> if (isPremium) characterLimits.character_premium_summ else characterLimits.character_free_summ
    }
    val placeholder = when (writerViewModel.mode) {
        0 -> stringResource(R.string.result_write)
        1 -> stringResource(R.string.result_paraphrase)
        else -> stringResource(R.string.result_summarize)
    }
    // Each mode keeps its own answer holder. Switching chips therefore shows that mode's last
    // answer, and close clears only the current one.
    val answerState = when (writerViewModel.mode) {
        0 -> writerViewModel.getWritten()
        1 -> writerViewModel.getParaphrased()
        else -> writerViewModel.getSummary()
    }
    val answer = answerState.value
    // This order must match the mode numbers 0, 1 and 2, because a chip's index is stored as the
    // mode.
    val modes = listOf(stringResource(R.string.write), stringResource(R.string.paraphrase), stringResource(R.string.summarize))
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(bottom = 60.dp),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keyed, so the field keeps its state when the style chips come and go above it.
            item(key = "modes") {
                // The chip row scrolls sideways, so long translated labels never wrap.
                Row(Modifier.padding(horizontal = 10.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                    modes.forEachIndexed { index, label ->
                        FilterChip(
                            selected = writerViewModel.mode == index,
                            onClick = { writerViewModel.mode = index },
                            label = { Text(label) },
                        )
                    }
                }
            }
            // Style chips appear only while paraphrasing. A chip is selected when its index equals
            // selectedStyle.
            if (writerViewModel.mode == 1) {
                item(key = "styles") {
                    Row(Modifier.padding(horizontal = 10.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                        for (style in Styles.styles) {
                            FilterChip(
                                selected = writerViewModel.selectedStyle.value == style.index,
                                onClick = SelectStyleAction(style, writerViewModel),
                                label = { Text(style.name) },
                            )
                        }
                    }
                }
            }
            // The tag is the device locale, because the writer has no target language.
            item(key = "input") {
                InputCard(
                    character = maxCharacters,
                    permissionState = permissionState,
                    mainViewModel = mainViewModel,
                    context = context,
                    mIn = writerViewModel.inputText.value,
                    languageTag = Locale.getDefault().toLanguageTag(),
                    result = placeholder,
                    onTextChange = { writerViewModel.inputText.value = it },
                    isFullScreen = writerViewModel.isLoading.value,
                    isSearchActive = false,
                )
            }
            // Shown from the request on, so that the submit's scroll to the end reaches it.
            if (answer != null || writerViewModel.isLoading.value) {
                // While loading with no answer yet, the card shows with an empty string.
                item(key = "answer") {
                    ShowResultCard(
                        visibility = true,
                        ocrResult = answer ?: "",
                        context = context,
                        close = { answerState.value = null },
                        copyExtract = {},
                        mainViewModel = mainViewModel,
                    )
                }
            }
        }
        // This is true only when the first item shows at offset zero, so any scroll at all brings
        // in the arrow.
        val isAtTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        Row(modifier = Modifier.align(Alignment.BottomCenter), verticalAlignment = Alignment.CenterVertically) {
            // The submit action gets the list state and scope, so it can scroll the list, plus the
            // styles list.
            showActionButton(
                stringResource(R.string.submit),
                context,
                WriterSubmitAction(
                    writerViewModel, context, mainViewModel, isPremium, activity, navController,
                    scope, Styles.styles, listState,
                ),
            )
            if (!isAtTop) {
                // The reset action shares the same scope and list state as submit.
                IconButton(onClick = WriterResetAction(scope, listState)) { ArrowUpIconLambda() }
            }
        }
    }
}
