/*
 * Shows OCR text in an elevated card with a close button and a copy button, and draws nothing
 * while visibility is false. The copy button is a CopyToClipboardAction built from the context,
 * the text, a remembered coroutine scope, copyExtract and the view model's snackbar state. One tap
 * therefore copies the text, runs copyExtract and shows the copied snackbar.
 */
package app.composables

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import viewmodels.MainViewModel

@Composable
fun ShowResultCard(
    visibility: Boolean,
    ocrResult: String,
    context: Context,
    retry: () -> Unit = {},
    close: () -> Unit,
    copyExtract: () -> Unit,
    mainViewModel: MainViewModel
) {

    // The color is chosen on every recomposition, so switching the system theme recolors the card.
    val cardColor = if (isSystemInDarkTheme()) Color(0xFF343541) else Color.White
    // The scope is remembered across recompositions and is cancelled when the card leaves
    // composition, which also cancels a pending snackbar.
    val coroutineScope = rememberCoroutineScope()
    // The snackbar host state comes from the view model, and the copy button shows
    // its copied message through it.
    val snackbarHostState = mainViewModel.snackbarHostState

    if (visibility) {
        // heightIn keeps the card at least 300 dp tall for short text, and it still grows for long
        // text.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .shadow(8.dp, MaterialTheme.shapes.large)
                .wrapContentWidth(Alignment.Start)
                .heightIn(min = 300.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    IconButton(onClick = { close() }, content = ToolbarIcons.closeIconLambda)
                    IconButton(
                        onClick = CopyToClipboardAction(context, ocrResult, coroutineScope, copyExtract, snackbarHostState),
                        modifier = Modifier.padding(5.dp),
                        content = ToolbarIcons.pasteIconLambda
                    )
                }
                // The bottom padding is larger than the other sides, leaving 30 dp below the text.
                Text(
                    text = ocrResult,
                    modifier = Modifier.padding(10.dp, 10.dp, 10.dp, 30.dp),
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}
