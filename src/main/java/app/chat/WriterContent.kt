package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.composables.InputCard
import app.composables.showActionButton
import com.seldatro.english.grammar.R
import java.util.Locale
import utils.PermissionUtils
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.WriterViewModel

/**
 * The writer tab: the input field, capped by the user's tier limit for the writer's mode, and the
 * submit button (WriterSubmitAction; no paraphrase styles are offered yet).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WriterContent(
    flag: Boolean,
    permissionUtils: PermissionUtils,
    context: Context,
    modifier: Modifier,
    writerViewModel: WriterViewModel,
    correctorViewModel: CorrectorViewModel,
    mainViewModel: MainViewModel,
    navController: NavController,
) {
    val activity = LocalContext.current as AppCompatActivity
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val characterLimits by mainViewModel.characterLimits
    val maxCharacters = when (writerViewModel.mode) {
        0 -> if (flag) characterLimits.character_premium_write else characterLimits.character_free_write
        1 -> if (flag) characterLimits.character_premium_para else characterLimits.character_free_para
        else -> if (flag) characterLimits.character_premium_summ else characterLimits.character_free_summ
    }
    val placeholder = when (writerViewModel.mode) {
        0 -> stringResource(R.string.result_write)
        1 -> stringResource(R.string.result_paraphrase)
        else -> stringResource(R.string.result_summarize)
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            InputCard(
                character = maxCharacters,
                host = permissionUtils,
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
        item {
            showActionButton(
                stringResource(R.string.write),
                context,
                WriterSubmitAction(
                    writerViewModel, context, mainViewModel, flag, activity, navController,
                    scope, emptyList(), listState,
                ),
            )
        }
    }
}
