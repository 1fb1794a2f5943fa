/*
 * Copies text into the field state only when it differs, and puts the cursor at the end.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun syncInputText(
    text: String,
    textState: MutableState<TextFieldValue>,
) {
    if (textState.value.text != text) {
        textState.value = textState.value.copy(
            text = text,
            selection = TextRange(text.length)
        )
    }
}
