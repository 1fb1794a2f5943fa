package app.composables

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Single-argument callbacks selected by kind
private class DispatchLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {
    /**
     * Each kind casts p1 and target to its own types, so a target built for a different kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val focus = p1 as FocusState
                // Only gaining focus moves the cursor to the end; losing focus leaves the value
                // untouched.
                if (focus.isFocused) {
                    val stateRef = target as MutableState<TextFieldValue>
                    val textLen = stateRef.value.text.length
                    stateRef.value = stateRef.value.copy(
                        selection = TextRange(textLen)
                    )
                }
                Unit
            }

            1 -> {
                val result = p1 as ActivityResult
                // A cancelled recognition calls nothing, while an OK result with no matches still
                // passes the fallback text.
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val results = result.data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
                    val speechText = results?.firstOrNull() ?: "No speech recognized"
                    val onSpeechResult = target as (String) -> Unit
                    onSpeechResult(speechText)
                }
                Unit
            }

            2 -> {
                val event = p1 as MotionEvent
                val wrapper = target as View
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go to touch dispatch; hover, scroll and the rest go to generic motion
                // dispatch.
                if ((event.actionMasked.toUInt() <= 6u)) {
                    wrapper.dispatchTouchEvent(event)
                } else {
                    wrapper.dispatchGenericMotionEvent(event)
                }
            }

            3 -> {
                val desc = p1 as ClassSerialDescriptorBuilder
                desc.annotations = emptyList()
                Unit
            }

            4 -> {
                val render = p1 as Y.r
                if (render.d.a.a.c.isNotEmpty()) {
                    (target as Ref.BooleanRef).element = false
                }
                Unit
            }

            5 -> {
                val th = p1 as Throwable
                (target as f4.f_2).cancel(false)
                Unit
            }

            6 -> {
                // Keeps the upper 32 bits of the packed value, e.g. 0x0000000500000003 gives 5.
                val coord = ((p1 as k1.j_2).a shr 32).toInt()
                val handler = target as d0.i0_2
                handler.b(coord)
                Unit
            }

            7 -> {
                val recognized = p1 as c.b_2
                val session = target as c.x_2
                    // The newest entry whose a is true becomes current, and any previously stored
                    // one is released through c() first.
                    val active = session.b.lastOrNull { it.a }
                    if (session.c_5 != null) session.c()
                    session.c_5 = active
                    active?.d(recognized)
                Unit
            }

            8 -> {
                val key = p1 as String
                val bundle = target as Bundle
                // Returns true when the key is absent.
                bundle.containsKey(key).not()
            }

            9 -> {
                val placeholder = p1 as Drawable
                val manager = target as v6.j_2
                if (!manager.k()) {
                    if (manager.getTag(R.id.tab_index) != false) {
                        manager.setPlaceholder(placeholder)
                    }
                }
                Unit
            }

            else -> {
                // Any Number is truncated to Int, so a Long such as 0xFF000000 keeps its ARGB
                // bits.
                val color = (p1 as Number).toInt()
                val drawer = target as v6.B_2
                drawer.divider.setBackgroundColor(color)
            }
        }
}
