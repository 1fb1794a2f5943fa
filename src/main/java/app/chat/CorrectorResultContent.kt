/*
 * Renders the corrector result panel. From top to bottom it shows a toolbar row, the corrected
 * answer, a divider, an explanation copy button, the explanation text and a gray footer. The
 * answer and explanation are read from two MutableState holders owned by the caller, and the same
 * holders are handed to the copy actions. Each text shows a fixed English placeholder while its
 * state is null. Both texts scale with mainViewModel.fontSizeOffset.
 */
package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldatro.english.grammar.R
import kotlinx.coroutines.CoroutineScope
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import app.composables.ActionRunner

class CorrectorResultContent(
    private val mainViewModel: MainViewModel,
    private val correctorViewModel: CorrectorViewModel,
    private val context: Context,
    private val launcher: CoroutineScope,
    private val correctedAnswerState: MutableState<String?>,
    private val activity: AppCompatActivity,
    private val explanationState: MutableState<String?>
) {

    /**
     * The ColumnScope argument is not used; the content is wrapped in its own Column instead.
     */
    @Composable
    operator fun invoke(it: ColumnScope) {
        Column {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The runner is created inside the lambda, so a new ActionRunner with the argument
                // 2 is built on every click, not on composition.
                IconButton(
                    onClick = { ActionRunner(correctorViewModel, 2)() },
                    content = CorrectorButtonIcons.resultActionIcon
                )
                // The copy action receives the state holder itself, not a snapshot of the answer
                // string.
                IconButton(
                    onClick = CorrectorCopyAction(
                        context,
                        launcher,
                        correctedAnswerState,
                        activity,
                        mainViewModel
                    ),
                    modifier = Modifier.padding(5.dp),
                    content = CorrectorButtonIcons.answerActionIcon
                )
            }
            // Font size is the theme size plus the user's offset; line height is 1.5 times that.
            Text(
                correctedAnswerState.value ?: "Corrected Answer",
                modifier = Modifier.padding(10.dp, 10.dp, 10.dp, 30.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall.copy(
                    fontSize = (mainViewModel.fontSizeOffset.value + MaterialTheme.typography.titleSmall.fontSize.value).sp,
                    lineHeight = ((mainViewModel.fontSizeOffset.value + MaterialTheme.typography.titleSmall.fontSize.value) * 1.5).sp
                )
            )
            // Separates the answer block from the explanation block; the explanation text below
            // uses no top padding because this divider and the button row already space it.
            HorizontalDivider(thickness = 1.dp)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Built the same way as the answer's copy action, but over explanationState.
                IconButton(
                    onClick = ExplanationCopyAction(
                        context,
                        launcher,
                        explanationState,
                        activity,
                        mainViewModel
                    ),
                    modifier = Modifier.padding(5.dp),
                    content = CorrectorButtonIcons.explanationActionIcon
                )
            }
            // Uses the same size rule as the answer text: with a theme size of 14 and an offset of
            // 2, this gives 16sp text with a 24sp line height. No color is set here, so unlike the
            // answer it is not drawn in the primary color.
            Text(
                explanationState.value ?: "Explanation",
                modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 30.dp),
                style = MaterialTheme.typography.titleSmall.copy(
                    fontSize = (mainViewModel.fontSizeOffset.value + MaterialTheme.typography.titleSmall.fontSize.value).sp,
                    lineHeight = ((mainViewModel.fontSizeOffset.value + MaterialTheme.typography.titleSmall.fontSize.value) * 1.5).sp
                )
            )
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon size is titleMedium's font size value used as dp. It follows the theme
                // but ignores the user's font offset.
                Icon(
                    painterResource(R.drawable.ic_result_footer),
                    contentDescription = "",
                    modifier = Modifier.size(MaterialTheme.typography.titleMedium.fontSize.value.dp),
                    tint = Color.Gray
                )
                // The footer string takes the current value of resultLabel as its format argument.
                Text(
                    stringResource(R.string.result_footer, correctorViewModel.resultLabel.value),
                    modifier = Modifier.padding(5.dp),
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
