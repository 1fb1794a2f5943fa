package app.support

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

/**
 * Shared paste icon content, created once and reused by every caller.
 */
internal object PasteIconComposables {
    val pasteIcon: @Composable () -> Unit =

        {
                // The tint is fixed here and is not taken from the local content colour.
                Icon(
                    painter = painterResource(R.drawable.ic_paste),
                    contentDescription = "Paste Icon",
                    // the icon takes the font size of a theme text style as its size
                    modifier = Modifier.size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
                    tint = Color.Gray
                )
            }

}
