/*
 * Lays out one exchange as a full-width column: the input in a primary-coloured card, a small blue
 * down-arrow icon, then the answer in a light grey card. A coroutine scope remembered here and the
 * view model's snackbar holder are handed to AnswerCard. That lets its copy button show a snackbar
 * through the host the view model keeps.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

@Composable
fun MessageCard(input: String, answer: String, explanation: String?, mainViewModel: MainViewModel) {
    // This scope is tied to this composable, so a snackbar launched from it is cancelled if the
    // card leaves composition.
    val scope = rememberCoroutineScope()
    val snackbarHostState = mainViewModel.snackbarHostState
    Column(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // End alignment pushes the input card to the trailing side. The arrow row and answer card
        // sit at the start.
        Card(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.End),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary)
        ) {
            MessageCardText(input)
        }
        Row(
            modifier = Modifier.align(Alignment.Start),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icons8_down_24),
                contentDescription = "Paste Icon",
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .size(20.dp),
                tint = Color.Blue
            )
        }
        Card(
            modifier = Modifier.padding(4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.LightGray)
        ) {
            // AnswerCard is a ColumnScope extension and can be called here because Card's content
            // lambda runs in a ColumnScope.
            AnswerCard(answer, explanation, scope, snackbarHostState)
        }
    }
}
