/*
 * Turns single-argument callbacks for focus, speech results, motion events, serializer descriptors
 * and bundle lookups into one class. Kind picks the branch, and target carries the object that
 * branch acts on. Each branch casts both the argument and the target, so a kind paired with the
 * wrong types throws ClassCastException when called. The factories build the focus handler with
 * the caller's kind and the speech handler with kind 1. Each returns a lambda that drops the
 * result.
 */
package app.composables

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Single-argument callbacks selected by kind
private class DispatchLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val focus = p1 as FocusState
                if (focus.isFocused) {
                    val stateRef = target as MutableState<TextFieldValue>
                    // A collapsed selection at the text length puts the cursor after the last
                    // character, e.g. "abc" gives TextRange(3).
                    val textLen = stateRef.value.text.length
                    stateRef.value = stateRef.value.copy(
                        selection = TextRange(textLen)
                    )
                }
                Unit
            }

            1 -> {
                val result = p1 as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val results = result.data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
                    // A missing extra or an empty list gives the fallback message; a non-OK result
                    // code skips the callback entirely.
                    val speechText = results?.firstOrNull() ?: "No speech recognized"
                    val onSpeechResult = target as (String) -> Unit
                    onSpeechResult(speechText)
                }
                Unit
            }

            2 -> {
                val event = p1 as MotionEvent
                val wrapper = target as View
                // The unsigned comparison sends masked actions 0 through 6 to touch dispatch and
                // every other code to generic motion dispatch; the Boolean result is returned.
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

            else -> {
                val key = p1 as String
                val bundle = target as Bundle
                // True when the bundle lacks the key.
                bundle.containsKey(key).not()
            }

        }
}

/** The input field's focus handler: gaining focus puts the cursor at the end of the text. */
internal fun FocusStateHandler(textState: MutableState<TextFieldValue>, kind: Int): (FocusState) -> Unit {
    // Any kind other than 0 fails its cast when the handler runs.
    val handler = DispatchLambda(kind, textState)
    return { handler(it) }
}

/** The speech recognizer's result handler: the first match goes to [onSpeechResult]. */
internal fun SpeechResultHandler(onSpeechResult: (String) -> Unit): (ActivityResult) -> Unit {
    val handler = DispatchLambda(1, onSpeechResult)
    return { handler(it) }
}
