package app.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WriterResetAction(
    private val scope: CoroutineScope,
    private val scrollState: LazyListState
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // scrollToItem suspends, so this non-suspending callback launches it in the scope.
        scope.launch {
            WriterResetScrollEffect(scrollState).run()
        }
    }
}
