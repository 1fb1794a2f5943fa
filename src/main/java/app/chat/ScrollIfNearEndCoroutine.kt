package app.chat

import androidx.compose.foundation.ScrollState
import viewmodels.CorrectorViewModel

class ScrollIfNearEndCoroutine(
    private val controller: CorrectorViewModel,
    private val scrollState: ScrollState,
) {
    suspend fun invoke() {
        if (controller.autoScroll) {
            // With maxValue 1000 and value 850, remaining is 150, so it scrolls to maxValue.
            val remaining = scrollState.maxValue - scrollState.value
            // Follow the end only when the view is already close to it.
            if (remaining < 200) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}
