/*
 * No-argument callback that launches WriterResetScrollEffect on the given scope and returns
 * without waiting for the scroll.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WriterResetAction(
    private val scope: CoroutineScope,
    private val scrollState: LazyListState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            WriterResetScrollEffect(scrollState).run()
        }
    }
}
