/*
 * Jumps the list without animation to the index equal to the current item count; with 5 items that
 * index is 5.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState

class WriterScrollEffect(
    private val scrollState: LazyListState
) {
    suspend fun run() {
        scrollState.scrollToItem(scrollState.layoutInfo.totalItemsCount)
    }
}
