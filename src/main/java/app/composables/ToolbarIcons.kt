/*
 * Holds the two gray icon lambdas used as IconButton content for closing and copying. Each getter
 * is composable, so painterResource and the theme typography are read where the lambda is used.
 */
package app.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

object ToolbarIcons {
    /**
     * The icon size takes the headlineMedium font size number as dp, so a 28 sp headline gives a
     * 28 dp icon.
     */
    val closeIconLambda: @Composable () -> Unit
        @Composable
        get() = {
            Icon(
                painter = painterResource(id = R.drawable.baseline_close_24),
                contentDescription = "close",
                modifier = Modifier.size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
                tint = Color.Gray
            )
        }
    val pasteIconLambda: @Composable () -> Unit
        @Composable
        get() = {
            Icon(
                painter = painterResource(id = R.drawable.baseline_paste_24),
                contentDescription = "paste",
                modifier = Modifier.size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
                tint = Color.Gray
            )
        }
}
