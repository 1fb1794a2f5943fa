/*
 * Animates the held scroll state back to offset 0, suspending until the scroll finishes.
 */
package app.chat

import androidx.compose.foundation.ScrollState

class CorrectorWaitCoroutine(
    private val scrollState: ScrollState
) {
    suspend fun run() {
        scrollState.animateScrollTo(0)
    }
}
