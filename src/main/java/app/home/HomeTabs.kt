package app.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object HomeTabs {
    /**
     * Icon entries share one shape: a drawable id, a text and a 24 modifier; only the id and text
     * differ.
     */
    val TESTS_TAB =
        @Composable {
            val modifier = Modifier.size(24.dp)
            Icon(painterResource(2131231252), "Tests", modifier)
        }

    val TESTS_LABEL =
        @Composable {
            val text = stringResource(2131886214)
            // Looked up on every pass from the theme.
            val style: TextStyle = MaterialTheme.typography.labelSmall
            Text(text, fontSize = 10.sp, style = style)
        }

    val HISTORY_TAB =
        @Composable {
            val modifier = Modifier.size(24.dp)
            Icon(painterResource(2131231019), "History", modifier)
        }

    val HISTORY_LABEL =
        @Composable {
            val text = stringResource(2131886211)
            val style: TextStyle = MaterialTheme.typography.labelSmall
            Text(text, fontSize = 10.sp, style = style)
        }

    /**
     * Uses the same History text and 24 modifier as HISTORY_TAB but a different drawable id.
     */
    val HISTORY_ALT_TAB =
        @Composable {
            val modifier = Modifier.size(24.dp)
            Icon(painterResource(2131231246), "History", modifier)
        }

    val SECOND_LABEL =
        @Composable {
            // Every label passes size 10 alongside its own text and style.
            val text = stringResource(2131886213)
            val style: TextStyle = MaterialTheme.typography.labelSmall
            Text(text, fontSize = 10.sp, style = style)
        }
}
