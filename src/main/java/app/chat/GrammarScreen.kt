/*
 * Builds the corrector screen from two view models: a text field whose character limit depends on
 * isPremium, a row showing the current title with a dropdown of options, and, while showResult is
 * true, a result card plus a details button. One scroll state is shared by the scrolling column,
 * two effects that run when correction or correctionDetails change, and the bottom action bar,
 * which swaps its content depending on whether the column sits at offset zero. Edits go straight
 * into viewModel.inputText, and reading the view models' state values is what triggers
 * recomposition.
 */
package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat.CorrectorAnimatedContent as BottomActions
import app.chat.CorrectorNavigateAction as openDetails
import app.chat.CorrectorResultContent as CorrectionResult
import app.state.PermissionRequestState
import com.seldatro.english.grammar.R
import java.util.Locale
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel

@Composable
fun GrammarScreen(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
    context: Context,
    modifier: Modifier,
    viewModel: CorrectorViewModel,
    mainViewModel: MainViewModel,
    navController: NavController
) {
    // Local open flag for the dropdown: clicking the title box sets it, and both the menu's
    // dismiss request and the onDismiss given to DropdownOptions clear it.
    var showDialog by remember { mutableStateOf(false) }
    // Read by the column's scrolling, by both scroll effects, by isAtTop and by BottomActions, so
    // they all see the same offset.
    val scrollState = rememberScrollState()
    // The composition's context must be an AppCompatActivity, otherwise this cast throws; the
    // activity is handed on to CorrectionResult and BottomActions.
    val activity = LocalContext.current as AppCompatActivity
    // Scope tied to this composition and cancelled when the screen leaves it; CorrectionResult
    // receives it.
    val coroutineScope = rememberCoroutineScope()

    // Texts shown by the info dialog of the main view model
    mainViewModel.dialogTitle.value = stringResource(R.string.exit_dialog_title)
    // Both assignments run during composition, so they repeat on every recomposition rather than
    // once.
    mainViewModel.dialogMessage.value = stringResource(R.string.exit_dialog_message)
    // A Unit key runs this once when the screen enters composition, not again on recomposition.
    LaunchedEffect(Unit) { mainViewModel.onScreenShown() }
    // Keyed on the correction value, so each new value cancels any running scroll coroutine and
    // starts a fresh one.
    LaunchedEffect(viewModel.correction.value) { ScrollIfNearEndCoroutine(viewModel, scrollState).invoke() }
    LaunchedEffect(viewModel.correctionDetails.value) { ScrollNearEndCoroutine(viewModel, scrollState).invoke() }

    val isDark = isSystemInDarkTheme()
    // Background and card colors both follow the system dark theme setting.
    val backgroundColor = if (isDark) Color(0xFF202123) else Color(0xFFEFE8E0)
    val cardColor = if (isDark) Color(0xFF343541) else Color.White

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // The 60dp bottom padding leaves room beneath the content, because the bottom actions box
        // is drawn over this column at BottomCenter of the same outer Box.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(bottom = 60.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The delegated read subscribes this scope to inputText, so every edit recomposes it.
            val inputText by viewModel.inputText
            val characterLimits by mainViewModel.characterLimits
            // With isPremium true the limit is character_premium_correct, otherwise
            // character_free_correct, read from the current characterLimits value.
            val maxCharacters = if (isPremium) {
                characterLimits.character_premium_correct
            } else {
                characterLimits.character_free_correct
            }
            val placeholder = stringResource(R.string.corrector_placeholder)
            // Taken from the default locale on each composition; for example, Locale.US gives
            // "en-US".
            val languageTag = Locale.getDefault().toLanguageTag()
            // The field gets plain snapshots of isProcessing and showAlert, so it only changes
            // when this scope recomposes after those states change.
            CorrectorTextField(
                maxCharacters = maxCharacters,
                permissionState = permissionState,
                mainViewModel = mainViewModel,
                context = context,
                text = inputText,
                languageTag = languageTag,
                placeholder = placeholder,
                onValueChange = { viewModel.inputText.value = it },
                isProcessing = viewModel.isProcessing.value,
                showAlert = viewModel.showAlert.value
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = stringResource(R.string.previously))
                // Dropdown menu, opened by clicking the current selection
                Box(modifier = Modifier.clickable { showDialog = true }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = viewModel.title.value)
                        // The headline font size's numeric sp value is reused as dp, so a font of
                        // N sp gives an N dp icon.
                        Icon(
                            painter = painterResource(R.drawable.ic_drop_down),
                            contentDescription = "dropDownMenu",
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(MaterialTheme.typography.headlineMedium.fontSize.value.dp)
                        )
                        // Placed inside the clickable box, so the menu is anchored to the title
                        // and icon.
                        DropdownMenu(
                            expanded = showDialog,
                            onDismissRequest = { showDialog = false }
                        ) {
                            // DropdownOptions is given the same closing action as the dismiss
                            // request, so it can close the menu after handling a choice.
                            DropdownOptions(viewModel, onDismiss = { showDialog = false })
                        }
                    }
                }
            }

            // Result card
            if (viewModel.showResult.value) {
                // The result card and the details button each test showResult separately, so they
                // always appear and disappear together.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .shadow(8.dp, MaterialTheme.shapes.large)
                        .wrapContentWidth(Alignment.Start)
                        .widthIn(min = 300.dp),
                    colors = CardDefaults.cardColors(containerColor = cardColor)
                ) {
                    // CorrectionResult(...) returns content that is invoked with the card's column
                    // scope; correction and correctionDetails are passed as state holders, not
                    // values.
                    CorrectionResult(
                        mainViewModel,
                        viewModel,
                        context,
                        coroutineScope,
                        viewModel.correction,
                        activity,
                        viewModel.correctionDetails
                    )(this)
                }
            }
            // Details button
            if (viewModel.showResult.value) {
                // The click handler is whatever openDetails builds from isPremium, navController
                // and mainViewModel, and it is rebuilt on each recomposition.
                Card(
                    onClick = openDetails(isPremium, navController, mainViewModel),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 10.dp)
                        .shadow(8.dp, MaterialTheme.shapes.large),
                    colors = CardDefaults.cardColors(containerColor = cardColor)
                ) {
                    DetailsButtonContent()
                }
            }
        }

        // Bottom actions: the check button while the content is scrolled to the top, else an arrow up
        val isAtTop = scrollState.value == 0
        // A second composition-bound scope, separate from coroutineScope, used only by the bottom
        // actions together with scrollState.
        val bottomScope = rememberCoroutineScope()
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            // AnimatedContent passes isAtTop in as fetched, and the content built by BottomActions
            // is invoked with the animation scope and that flag, so each change of the flag
            // animates between the two variants.
            Row(verticalAlignment = Alignment.Bottom) {
                // isAtTop is read from scrollState.value, so any scroll swaps the check button for
                // the arrow and returning to offset 0 swaps it back.
                AnimatedContent(targetState = isAtTop, label = "") { fetched ->
                    BottomActions(
                        context,
                        viewModel,
                        mainViewModel,
                        isPremium,
                        activity,
                        navController,
                        bottomScope,
                        scrollState
                    )(this, fetched)
                }
            }
        }
    }
}
