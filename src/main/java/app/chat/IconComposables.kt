/*
 * Holds composable lambdas for chat icons and card content. Each one is a field of a single
 * object, so it is created once and the same instance is passed to every slot that uses it.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

internal object IconComposables {
  // Icon sized to match the font size of the theme's text style
  internal val shuffleLambda: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_shuffle),
      contentDescription = "shuffle",
      modifier = Modifier.size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
    )
  }

  /**
   * Hands the card's column body to DetailsButtonContent. The ColumnScope receiver lets this
   * lambda fill a column content slot.
   */
  internal val cardContentLambda: @Composable ColumnScope.() -> Unit = {
    DetailsButtonContent()
  }

  /**
   * Uses the built-in Material arrow vector at the default icon size, unlike the shuffle icon,
   * which is sized from the theme.
   */
  internal val arrowUpLambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.KeyboardArrowUp,
      contentDescription = "arrowUp",
    )
  }
}
