/*
 * Renders one of two composable bodies, picked by kind. Kind 0 shows a string as text scaled by
 * the view model's font offset, and any other kind renders an item from a lazy layout provider.
 * InputPlaceholder always builds kind 0, so its index argument goes unused.
 */
package app.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import viewmodels.MainViewModel

// Composable content chosen by kind
private class ComposeContentLambda(
    private val payload: Any,
    private val state: Any,
    private val bits: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val holder = state as MainViewModel
                val baseStyle = MaterialTheme.typography.titleSmall
                val base = baseStyle.fontSize.value
                // Size and line height share one sum: a 14sp base with offset 2 gives 16sp text
                // and a 24sp line height (16 × 1.5).
                val computedFontSize = (holder.fontSizeOffset.value + base).sp
                val lineHeight = (baseStyle.fontSize.value + holder.fontSizeOffset.value) * 1.5f
                Text(
                    text = payload as String,
                    style = baseStyle.copy(
                        fontSize = computedFontSize,
                        lineHeight = lineHeight.sp
                    )
                )
            }

            else -> {
                // Here payload is the provider, bits is the item index and state is the item key.
                @OptIn(ExperimentalFoundationApi::class)
                (payload as LazyLayoutItemProvider).Item(bits, state)
            }
        }
    }
}

/** The input field's placeholder: [text] in titleSmall plus the user's font offset. */
@Composable
internal fun InputPlaceholder(index: Int, text: String, viewModel: MainViewModel) {
    ComposeContentLambda(text, viewModel, index, 0)()
}
