/*
 * Draws the details card's body as one vertically centred row with 10 dp padding: the shuffle
 * icon, then the localized details string set 5 dp after it.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.IconComposables
import com.seldatro.english.grammar.R

/** The body of the corrector's details card. */
object CardBody {
    @Composable
    fun show() {
        Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            IconComposables.shuffleLambda()
            Text(text = stringResource(R.string.details), modifier = Modifier.padding(start = 5.dp))
        }
    }
}
