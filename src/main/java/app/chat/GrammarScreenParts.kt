/*
 * Holds small pieces of the corrector screen: a field wrapper that forwards everything to
 * InputCard, the action buttons' icon lambdas, a shared grey copy icon and the details card body.
 * The icon lambdas are vals on an object, so each one is built once and the same instance serves
 * every recomposition and caller.
 */
package app.chat

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.composables.InputCard
import app.composables.ToolbarIcons
import app.state.PermissionRequestState
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel
import widgets.CardBody

/** The corrector's name for the shared input field, with its own parameter names. */
@Composable
fun CorrectorTextField(
    maxCharacters: Int,
    permissionState: PermissionRequestState?,
    mainViewModel: MainViewModel,
    context: Context,
    text: String,
    languageTag: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    isProcessing: Boolean,
    showAlert: Boolean,
) {
    // Arguments pass by position, so placeholder lands in InputCard's result slot, isProcessing in
    // isFullScreen (the spinner) and showAlert in isSearchActive. Reordering either parameter list
    // would silently swap values of the same type.
    InputCard(maxCharacters, permissionState, mainViewModel, context, text, languageTag, placeholder, onValueChange, isProcessing, showAlert)
}

/** The icons of the corrector's action buttons. */
internal object CorrectorButtonIcons {
    val scrollActionIcon: @Composable () -> Unit = ComposableSingletons.arrowUpIcon

    /**
     * Reuses the toolbar's close icon, so the result action matches the other close buttons.
     */
    val resultActionIcon: @Composable () -> Unit = { ToolbarIcons.closeIconLambda() }

    val answerActionIcon: @Composable () -> Unit = { CopyIcon("copyAnswer") }

    val explanationActionIcon: @Composable () -> Unit = { CopyIcon("copyExplanation") }
}

/** The copy icon of the result card's copy buttons, sized like the other toolbar icons. */
@Composable
private fun CopyIcon(description: String) {
    // The size takes headlineMedium's sp number as dp: a 28sp headline gives a 28dp icon. The icon
    // tracks the theme's typography but not the user's font scale.
    Icon(
        painter = painterResource(R.drawable.icons8_copy_24),
        contentDescription = description,
        modifier = Modifier.size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
        tint = Color.Gray
    )
}

/** The body of the corrector's details card. */
@Composable
fun DetailsButtonContent() {
    CardBody.show()
}
