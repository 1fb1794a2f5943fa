/*
 * Holds the composable icon and label slots for the writer, corrector and translator tabs. Each
 * icon draws a drawable resource at 24 dp, and each label shows a string resource at 10 sp in the
 * labelSmall style.
 */
package app.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldatro.english.grammar.R

object HomeTabs {
    val WRITER_ICON =
        @Composable {
            // The content description is the fixed text Tests rather than a string resource, so it
            // is not localized along with the label.
            Icon(painterResource(R.drawable.ic_tab_writer), "Tests", Modifier.size(24.dp))
        }

    val WRITER_LABEL =
        @Composable {
            Text(stringResource(R.string.tab_writer), fontSize = 10.sp, style = MaterialTheme.typography.labelSmall)
        }

    val CORRECTOR_ICON =
        @Composable {
            Icon(painterResource(R.drawable.ic_tab_corrector), "History", Modifier.size(24.dp))
        }

    val CORRECTOR_LABEL =
        @Composable {
            Text(stringResource(R.string.tab_corrector), fontSize = 10.sp, style = MaterialTheme.typography.labelSmall)
        }

    /**
     * Uses the same History text and 24 modifier as CORRECTOR_ICON but a different drawable id.
     */
    val TRANSLATOR_ICON =
        @Composable {
            Icon(painterResource(R.drawable.ic_tab_translator), "History", Modifier.size(24.dp))
        }

    val TRANSLATOR_LABEL =
        @Composable {
            Text(stringResource(R.string.tab_translator), fontSize = 10.sp, style = MaterialTheme.typography.labelSmall)
        }
}
