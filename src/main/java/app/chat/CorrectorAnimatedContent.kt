/*
 * Shows one of two controls depending on whether the content is scrolled to the top. At the top,
 * it shows a save action that runs a new CorrectorSubmitAction. Otherwise, it shows an icon button
 * that runs LaunchScrollAction on the shared scroll state. The constructor holds what both
 * branches need, so the composable call only takes the animation scope and the flag.
 */
package app.chat

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.compose.runtime.Composable
import com.seldatro.english.grammar.R
import kotlinx.coroutines.CoroutineScope
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import app.composables.showActionButton

/**
 * Both branches build their action objects inside the composable body, so each recomposition
 * creates fresh CorrectorSubmitAction or LaunchScrollAction instances from these fields.
 */
class CorrectorAnimatedContent(
    private val context: Context,
    private val correctorViewModel: CorrectorViewModel,
    private val mainViewModel: MainViewModel,
    private val isPremium: Boolean,
    private val activity: AppCompatActivity,
    private val navController: NavController,
    private val launcher: CoroutineScope,
    private val scrollState: ScrollState
) {

    /**
     * The scope argument is not read; only isAtTop picks what is shown.
     */
    @Composable
    operator fun invoke(it: AnimatedContentScope, isAtTop: Boolean) {
        // When isAtTop is true, a save button runs the submit action. Otherwise a scroll button is
        // shown.
        if (isAtTop) {
            // stringResource can only be called from composition, so the label is resolved here
            // before it is handed to showActionButton.
            val saveString = stringResource(R.string.save)
            showActionButton(
                saveString,
                context,
                CorrectorSubmitAction(
                    correctorViewModel,
                    context,
                    mainViewModel,
                    isPremium,
                    activity,
                    navController
                )
            )
        } else {
            // The scroll button shares the launcher and scroll state passed to the constructor,
            // and its icon comes from CorrectorButtonIcons.
            IconButton(
                onClick = LaunchScrollAction(launcher, scrollState),
                content = CorrectorButtonIcons.scrollActionIcon
            )
        }
    }
}
