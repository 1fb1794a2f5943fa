/*
 * Suspends while jumping the lazy list to index 0 without animation.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState

class WriterResetScrollEffect(
    private val scrollState: LazyListState
) {
    suspend fun run() {
        scrollState.scrollToItem(0)
    }
}
