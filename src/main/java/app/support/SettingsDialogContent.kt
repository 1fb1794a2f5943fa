/*
 * Lays out the settings dialog's body in a full-width card: a button to the settings screen, the
 * support links block and a button that opens the exit dialog. It holds no state of its own; every
 * button acts through MainViewModel or through an action built from it.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

/**
 * The top bar's settings dialog: the way to the settings screen, the support links and "Leave the
 * app", which opens the exit dialog.
 */
@Composable
fun SettingsDialogContent(mainViewModel: MainViewModel) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(8.dp)) {
            TextButton(onClick = SettingsNavigationAction(mainViewModel)) { Text(stringResource(R.string.settings_title)) }
            SupportLinksContent(mainViewModel)
            // Only sets isDialogVisible; HomeTopBar then stops drawing this dialog and the exit
            // dialog takes its place.
            TextButton(onClick = { mainViewModel.isDialogVisible.value = true }, content = TextButtonComposables.leaveAppLabel)
        }
    }
}
