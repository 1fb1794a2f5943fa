/*
 * Renders an answer block inside a column: the answer text, an optional explanation under a thin
 * divider, and a copy button at the trailing edge. Pressing the button passes the answer text, the
 * caller's coroutine scope and the snackbar holder to copyToClipboard. That function copies the
 * text, then uses the scope to show a confirmation snackbar.
 */
package app.support

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.AnswerCard(answerText: String, explanation: String?, scope: CoroutineScope, snackbarHostState: MutableState<SnackbarHostState>) {
    Column(
        modifier = Modifier.padding(8.dp)
    ) {
        Text(text = answerText, color = Color.Black, style = MaterialTheme.typography.bodyLarge)
        // The divider and explanation appear only for a non-null explanation. A null explanation
        // leaves just the answer and the button.
        if (explanation != null) {
            HorizontalDivider(modifier = Modifier.padding(vertical = 5.dp), thickness = 0.5.dp)
            Text(text = explanation, color = Color.Black, style = MaterialTheme.typography.headlineSmall)
        }
        // The headline font size's sp number is reused as dp, so a 32 sp headline gives a 32 dp
        // square button. Aligning it to End works because the receiver is a column scope.
        IconButton(
            onClick = {
                copyToClipboard(answerText, scope, snackbarHostState) // Copy answer text
            },
            // Button size follows the headline font size
            modifier = Modifier
                .size(MaterialTheme.typography.headlineLarge.fontSize.value.dp)
                .align(Alignment.End)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icons8_copy_24),
                contentDescription = "Copy"
            )
        }
    }
}
