/*
 * Shows the given text in black body-large type inside an 8 dp padded column. It is meant to be
 * called from column content such as a card.
 */
package app.support

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.MessageCardText(text: String) {
    Column(
        modifier = Modifier.padding(8.dp)
    ) {
        Text(text = text, color = Color.Black, style = MaterialTheme.typography.bodyLarge)
    }
}
