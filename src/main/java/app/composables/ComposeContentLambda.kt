package app.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import b0.I3_2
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
                val baseStyle = I3_2.a_6.current.i
                val base = k1.m_2.c(baseStyle.a.b)
                // Size adds the user's value to the base, e.g. 14 + 2 = 16 sp; line height is 1.5
                // times that sum, 24 sp.
                val computedFontSize = (holder.fontSize.value + base).sp
                val lineHeight = (k1.m_2.c(baseStyle.a.b) + holder.fontSize.value) * 1.5f
                Text(
                    text = payload as String,
                    style = baseStyle.copy(
                        fontSize = computedFontSize,
                        lineHeight = lineHeight.sp
                    )
                )
            }

            // bits and state are passed through unchanged; payload decides what they mean.
            1 -> {
                (payload as androidx.compose.foundation.lazy.layout.C_2).h(bits, state)
            }

            else -> {
                val session = state as l0.a_2
                n2.r.b(payload as m0.e_2, session)
            }
        }
    }
}
