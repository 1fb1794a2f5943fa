package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.PreviewComposables
import app.chat.sliderTrackLambda
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

/** The settings panel: the text-size offset that inputs and results add to their font size. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsDialogContent(mainViewModel: MainViewModel) {
    val range = 0f..10f
    val offset = mainViewModel.fontSizeOffset.value
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.font_size), style = MaterialTheme.typography.titleMedium)
            Slider(
                value = offset,
                onValueChange = { mainViewModel.fontSizeOffset.value = it },
                valueRange = range,
                thumb = PreviewComposables.borderedBoxLambda,
                track = { sliderTrackLambda(offset, range)(SliderPositions()) },
            )
        }
    }
}
