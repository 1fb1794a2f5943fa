package app.chat

import androidx.compose.foundation.ScrollState
import viewmodels.CorrectorViewModel

class ScrollIfNearEndCoroutine(
    private val controller: CorrectorViewModel,
    private val scrollState: ScrollState,
) {
    suspend fun invoke() {
        if (controller.autoScroll) {
            val state = scrollState
            // With maxValue 1000 and value 850, remaining is 150, so it scrolls to maxValue.
            val remaining = state.maxValue - state.value
            // Follow the end only when the view is already close to it.
            if (remaining < 200) {
                state.animateScrollTo(state.maxValue)
            }
        }
    }
}
