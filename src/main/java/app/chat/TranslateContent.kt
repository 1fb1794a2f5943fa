package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.composables.InputCard
import app.composables.showActionButton
import com.seldatro.english.grammar.R
import utils.PermissionUtils
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel

/**
 * The translator tab: the input field, capped by the user's tier limit, and the translate button.
 */
@Composable
fun TranslateContent(
    flag: Boolean,
    permissionUtils: PermissionUtils,
    context: Context,
    modifier: Modifier,
    translateViewModel: TranslatorViewModel,
    mainViewModel: MainViewModel,
    navController: NavController,
) {
    val activity = LocalContext.current as AppCompatActivity
    val characterLimits by mainViewModel.characterLimits
    val maxCharacters = if (flag) characterLimits.character_premium_translate else characterLimits.character_free_translate
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InputCard(
            character = maxCharacters,
            host = permissionUtils,
            mainViewModel = mainViewModel,
            context = context,
            mIn = translateViewModel.inputText.value,
            languageTag = translateViewModel.targetLanguage.value.code,
            result = stringResource(R.string.result_translate),
            onTextChange = { translateViewModel.inputText.value = it },
            isFullScreen = translateViewModel.isLoading.value,
            isSearchActive = false,
        )
        showActionButton(
            stringResource(R.string.translate),
            context,
            TranslateAction(translateViewModel, context, mainViewModel, flag, activity, navController),
        )
    }
}
