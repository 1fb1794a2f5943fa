/*
 * Draws the home header and ties it to MainViewModel's shared states: a row with the chat or
 * settings icon, a title and the full-screen icon, then the settings dialog and, for non-premium
 * users, the gift button. isDialogVisible drives the exit MessageDialog, isSettingsOpen drives the
 * settings dialog, and isFullScreen drives the system bars through FullScreenEffect. These states
 * live in the view model, so when another screen writes them, this bar shows the change on its
 * next composition.
 */
package app.support

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import app.composables.GiftButtonComposable.GiftButton
import app.dialogs.MessageDialog
import app.premium.openPremiumScreen
import com.seldatro.english.grammar.R
import kotlinx.coroutines.launch
import viewmodels.MainViewModel
import viewmodels.updateFullScreen

/**
 * Top bar with a navigation icon, a title and a full-screen toggle; users without premium also get
 * a gift button that opens the premium screen.
 */
@Composable
fun HomeTopBar(isPremium: Boolean, modifier: Modifier, mainViewModel: MainViewModel, navController: NavController, destinationIndex: Int) {
    // These run on every recomposition, so the dialog always shows strings for the current locale.
    mainViewModel.dialogTitle.value = stringResource(R.string.need_some_quiet_time)
    mainViewModel.dialogMessage.value = stringResource(R.string.main_page_dialog_message)
    // The cast throws if this screen is not hosted in an AppCompatActivity; the activity is needed
    // both to finish it and to open the premium screen.
    val activity = LocalContext.current as AppCompatActivity
    // The dialog's callback finishes the whole activity, not just the dialog.
    MessageDialog(
        mainViewModel.isDialogVisible,
        mainViewModel.dialogTitle.value,
        mainViewModel.dialogMessage.value,
        { activity.finish() }
    )
    // The view model's settings flag, set by the non-premium History icon and Details buttons.
    var showDialog by mainViewModel.isSettingsOpen
    // This scope is tied to the composable, so the stored write launched below is cancelled if the
    // bar leaves composition before that write finishes.
    val scope = rememberCoroutineScope()
    // Keeps the system bars in step with isFullScreen while the home bar is shown.
    FullScreenEffect(mainViewModel)
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primary)
            .padding(5.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes the caller's modifier, so its width and padding come from the caller; SpaceBetween
        // places the three children at the start, middle and end.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Opens the current tab's AI chat route for premium users; others get the settings panel.
            Icon(
                painter = painterResource(id = R.drawable.icons8_keyboard_48),
                contentDescription = "History",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clickable(onClick = AiTranslatorNavigationAction(isPremium, destinationIndex, navController, mainViewModel)),
                tint = MaterialTheme.colorScheme.onPrimary
            )
            Text(
                text = stringResource(id = R.string.expand),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleLarge
            )
            Row {
                // Sets the view model flag and stores it; FullScreenEffect performs the switch.
                Icon(
                    painter = painterResource(id = R.drawable.icons8_copy_24),
                    contentDescription = "History",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp)
                        .clickable {
                            mainViewModel.isFullScreen.value = true
                            // This icon only ever sets true; the Switch on SettingsScreen is what
                            // sets the flag back to false.
                            scope.launch { updateFullScreen(true) }
                        },
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
        // The settings dialog is drawn only while the exit dialog is hidden. "Leave the app" sets
        // isDialogVisible without clearing isSettingsOpen, so the settings dialog steps aside. If
        // the exit dialog then closes without finishing the activity, the settings dialog comes
        // back.
        if (showDialog && !mainViewModel.isDialogVisible.value) {
            // Dismissing writes false through the delegated state, so isSettingsOpen in the view
            // model closes as well.
            Dialog(onDismissRequest = { showDialog = false }) {
                SettingsDialogContent(mainViewModel)
            }
        }
        // The gift button is drawn only when isPremium is false.
        if (!isPremium) {
            GiftButton { openPremiumScreen(activity) }
        }
    }
}
