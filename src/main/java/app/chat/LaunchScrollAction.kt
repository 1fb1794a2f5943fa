/*
 * Starts a coroutine in scope that animates the scroll to the top, returning before the animation
 * finishes.
 */
package app.chat

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchScrollAction(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            scrollState.animateScrollTo(0)
        }
    }
}
