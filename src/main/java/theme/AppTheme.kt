/*
 * Picks one of two fixed color schemes by the darkTheme argument and wraps content in
 * MaterialTheme. Only primary, onPrimary, secondary and onSecondary are set; every other role
 * keeps Material 3's light or dark default.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColorScheme(
    primary = Color(0xFF3F51B5),
    onPrimary = Color.White,
    secondary = Color(0xFF00BCD4),
    onSecondary = Color.White,
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF9FA8DA),
    onPrimary = Color(0xFF1A237E),
    secondary = Color(0xFF80DEEA),
    onSecondary = Color(0xFF202123),
)

/** The app's Material theme: indigo primary; the status bar takes primary, the bars onSecondary. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
