package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.composables.InputCard
import app.composables.ToolbarIcons
import host.CardHost
import viewmodels.MainViewModel
import widgets.CardBody

/** The corrector's name for the shared input field, with its own parameter names. */
@Composable
fun CorrectorTextField(
    maxCharacters: Int,
    padding: CardHost?,
    mainViewModel: MainViewModel,
    context: Context,
    text: String,
    languageTag: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    isProcessing: Boolean,
    showAlert: Boolean,
) {
    InputCard(maxCharacters, padding, mainViewModel, context, text, languageTag, placeholder, onValueChange, isProcessing, showAlert)
}

/** The icons of the corrector's action buttons. */
internal object CorrectorButtonIcons {
    val scrollActionIcon: @Composable () -> Unit = ComposableSingletons.`lambda-2`

    val resultActionIcon: @Composable () -> Unit = { ToolbarIcons.closeIconLambda() }

    val answerActionIcon: @Composable () -> Unit = { ToolbarIcons.pasteIconLambda() }

    val explanationActionIcon: @Composable () -> Unit = { ToolbarIcons.pasteIconLambda() }
}

/** The body of the corrector's details card. */
@Composable
fun DetailsButtonContent() {
    CardBody.show()
}

/** The same card body under the name IconComposables uses. */
@Composable
fun ChatIntentsRow() {
    CardBody.show()
}

/** The arrow-up icon. */
@Composable
fun ArrowUp(): ImageVector = Icons.Filled.KeyboardArrowUp

/** The exit dialog's confirm action: it ends the activity. */
fun onDialogConfirm(activity: AppCompatActivity) {
    activity.finish()
}
