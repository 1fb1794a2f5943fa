package app.chat

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.CopyToClipboardAction
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

/**
 * The translator's or the writer's answer in a card; the copy button puts it on the clipboard and
 * shows the copied snackbar. Text size follows the user's font offset, as in the corrector's card.
 */
@Composable
fun ToolResultCard(answer: String, mainViewModel: MainViewModel, context: Context) {
    val cardColor = if (isSystemInDarkTheme()) Color(0xFF343541) else Color.White
    val scope = rememberCoroutineScope()
    val fontSize = mainViewModel.fontSizeOffset.value + MaterialTheme.typography.titleSmall.fontSize.value
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .shadow(8.dp, MaterialTheme.shapes.large),
        colors = CardDefaults.cardColors(containerColor = cardColor)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(
                onClick = CopyToClipboardAction(context, answer, scope, {}, mainViewModel.drawerState),
                modifier = Modifier.padding(5.dp)
            ) {
                Icon(
                    painterResource(R.drawable.icons8_copy_24),
                    contentDescription = "Copy",
                    modifier = Modifier.size(24.dp),
                    tint = Color.Gray
                )
            }
        }
        Text(
            answer,
            modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 30.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall.copy(fontSize = fontSize.sp, lineHeight = (fontSize * 1.5).sp)
        )
    }
}
