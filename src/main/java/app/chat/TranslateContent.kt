/*
 * Lays out the translator tab as one scrolling column: the target-language picker, the shared
 * input card, the translate button and the result card. Text, target language, loading flag and
 * result all live in TranslatorViewModel state, so edits and answers recompose this screen. The
 * input cap comes from MainViewModel's characterLimits and is chosen by tier.
 */
package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.composables.InputCard
import app.composables.ShowResultCard
import app.composables.showActionButton
import app.state.PermissionRequestState
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel

/**
 * The translator tab: the target-language dropdown, the input field capped by the user's tier
 * limit, the translate button and, once there is one, the translation in its result card.
 */
@Composable
fun TranslateContent(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
    context: Context,
    modifier: Modifier,
    translateViewModel: TranslatorViewModel,
    mainViewModel: MainViewModel,
    navController: NavController,
) {
    // The cast throws if the composition's context is not an AppCompatActivity itself, for example
    // a ContextWrapper around one.
    val activity = LocalContext.current as AppCompatActivity
    val characterLimits by mainViewModel.characterLimits
    // A premium user gets character_premium_translate and everyone else gets
    // character_free_translate. When characterLimits changes, this recomposes and the cap moves
    // with it.
    val maxCharacters = if (isPremium) characterLimits.character_premium_translate else characterLimits.character_free_translate
    // Opens the language menu; picking a language (SetLanguageAction) closes it.
    val expanded = remember { mutableStateOf(false) }
    // The result is read as state, so the card's close, which sets it to null, hides the card on
    // the next recomposition.
    val result = translateViewModel.getResult().value
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.translate_to))
            // The whole language label and arrow is one click target, and the menu anchors to this
            // Box.
            Box(modifier = Modifier.clickable { expanded.value = true }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(translateViewModel.targetLanguageName.value)
                    Icon(
                        painterResource(R.drawable.ic_drop_down),
                        contentDescription = "Target language",
                        modifier = Modifier.padding(start = 5.dp).size(24.dp),
                    )
                }
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // LanguageDropdownContent returns a ColumnScope extension, which is invoked
                    // here with the menu's scope. It receives expanded so that a pick can close
                    // the menu.
                    LanguageDropdownContent(translateViewModel, expanded)(this)
                }
            }
        }
        // The language tag is the target language's code rather than the device locale. The
        // loading flag fills isFullScreen, so the field shows its spinner while a request runs.
        InputCard(
            character = maxCharacters,
            permissionState = permissionState,
            mainViewModel = mainViewModel,
            context = context,
            mIn = translateViewModel.inputText.value,
            languageTag = translateViewModel.targetLanguage.value.code,
            result = stringResource(R.string.result_translate),
            onTextChange = { translateViewModel.inputText.value = it },
            isFullScreen = translateViewModel.isLoading.value,
            isSearchActive = false,
        )
        // A new TranslateAction is built on each recomposition, so a click always sees the current
        // tier, context and view models.
        showActionButton(
            stringResource(R.string.translate),
            context,
            TranslateAction(translateViewModel, context, mainViewModel, isPremium, activity, navController),
        )
        // Visibility and text both follow result: null hides the card and passes an empty string.
        // copyExtract does nothing here.
        ShowResultCard(
            visibility = result != null,
            ocrResult = result ?: "",
            context = context,
            close = { translateViewModel.getResult().value = null },
            copyExtract = {},
            mainViewModel = mainViewModel,
        )
    }
}
