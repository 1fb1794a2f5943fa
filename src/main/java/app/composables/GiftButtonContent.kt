/*
 * Supplies the gift button's label row: a gift icon, one line of gift text and a right arrow,
 * centred vertically and sized from the Material typography.
 */
package app.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

object GiftButtonContent {
    /**
     * A RowScope lambda is the shape a Button expects for its content, and GiftButtonStyles hands
     * this same value to GiftButton.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Icons are sized to match the headline font size
            Icon(
                painter = painterResource(id = R.drawable.gift_svgrepo_com),
                contentDescription = "gift",
                modifier = Modifier
                    .size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
                tint = Color.Unspecified,
            )
            // Limited to one line, so longer text cannot add lines and make the button taller.
            Text(
                text = stringResource(id = R.string.gift_button_text),
                modifier = Modifier.padding(start = 10.dp),
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            // Same size rule as the gift icon, where the raw sp number is used as dp: a 28.sp
            // headline gives a 28 dp box whatever the font scale. The 2 dp start padding sits
            // inside that box and narrows the drawn arrow.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .size(MaterialTheme.typography.headlineMedium.fontSize.value.dp)
                    .padding(start = 2.dp),
            )
        }
    }
}
