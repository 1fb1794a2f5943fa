/*
 * Shows the settings screen in a Scaffold, with a back arrow that pops the back stack, a slider
 * for the text-size offset and a switch for full screen. Both controls write MainViewModel's
 * states directly, so other screens see a change at once. Each control then stores its value in a
 * coroutine from a scope tied to this screen.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat.SettingsBarComposables
import app.chat.sliderTrackLambda
import com.seldatro.english.grammar.R
import kotlinx.coroutines.launch
import viewmodels.MainViewModel
import viewmodels.updateFullScreen
import viewmodels.updateSettings

/**
 * The settings screen (route "settings"): the text-size offset that inputs and results add to their
 * font size, and full screen; each change is stored and read back at the next start.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(mainViewModel: MainViewModel, navController: NavController) {
    val scope = rememberCoroutineScope()
    // The slider's bounds; the same range is handed to both the slider and its track.
    val range = 0f..10f
    // Reading floatValue here subscribes the screen to the offset, so each drag step recomposes
    // both the slider and its track with the new value.
    val offset = mainViewModel.fontSizeOffset.floatValue
    FullScreenEffect(mainViewModel)
    Scaffold(
        topBar = {
            TopAppBar(
                title = SettingsBarComposables.titleLambda,
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }, content = SettingsBarComposables.backArrowLambda)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
            Text(text = stringResource(R.string.font_size), style = MaterialTheme.typography.titleMedium)
            // onValueChange updates only the in-memory state on every step, and
            // onValueChangeFinished stores the value once the drag ends; dragging from 2 to 7
            // therefore writes only 7.
            Slider(
                value = offset,
                onValueChange = { mainViewModel.fontSizeOffset.floatValue = it },
                valueRange = range,
                onValueChangeFinished = { scope.launch { updateSettings(mainViewModel.fontSizeOffset.floatValue) } },
                thumb = SettingsBarComposables.sliderThumb,
                track = { sliderTrackLambda(offset, range)(SliderPositions()) },
            )
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.full_screen), modifier = Modifier.weight(1f))
                // Writes the state first so FullScreenEffect above hides or shows the bars at
                // once, then stores the new value.
                Switch(
                    checked = mainViewModel.isFullScreen.value,
                    onCheckedChange = {
                        mainViewModel.isFullScreen.value = it
                        scope.launch { updateFullScreen(it) }
                    },
                )
            }
        }
    }
}
