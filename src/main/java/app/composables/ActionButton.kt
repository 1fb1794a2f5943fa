/*
 * Every tab's submit or translate button uses this Material button with a plain text label. The
 * click goes straight to the given onClick.
 */
package app.composables

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom action button labelled [label]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showActionButton(label: String, context: Context, onClick: () -> Unit) {
    // The 10dp padding on all sides spaces the button from neighbours in a Row, such as the
    // writer's scroll-up arrow.
    Button(onClick = onClick, modifier = Modifier.padding(10.dp)) {
        Text(label)
    }
}
