/*
 * Supplies the composable pieces for the settings top bar and its slider: a white title read from
 * string resources, a white back arrow and a custom slider thumb. Each is a lambda held by one
 * object, so it is created once and callers pass the same instance to Material slots. The thumb
 * ignores its SliderState, so it draws the same circle at every slider value.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

internal object SettingsBarComposables {
  /**
   * Reads the title from string resources during composition, so it follows the app's current
   * locale.
   */
  internal val titleLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.settings_title), color = Color.White)
  }

  /**
   * Tinted white to match the title text.
   */
  internal val backArrowLambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.ArrowBack,
      contentDescription = "Back",
      tint = Color.White,
    )
  }

  // White circular thumb with a shadow and an indigo border
  @OptIn(ExperimentalMaterial3Api::class)
  internal val sliderThumb: @Composable (SliderState) -> Unit = {
    Box(
      modifier = Modifier
        .size(24.dp)
        .shadow(elevation = 4.dp, shape = CircleShape)
        .background(color = Color.White, shape = CircleShape)
        .border(width = 2.dp, color = Color(0xFF3F51B5), shape = CircleShape),
    )
  }
}
