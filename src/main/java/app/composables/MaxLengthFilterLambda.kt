package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodels.MainViewModel

// Accepts a new text value only while it fits maxLength; otherwise shows a snackbar
private class MaxLengthFilterLambda(
    private val holder: MainViewModel,
    private val maxLength: Int,
    private val onChange: (String) -> Unit,
    private val textState: MutableState<TextFieldValue>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val newText = newValue.text
        // A value exactly maxLength long is accepted; longer input is dropped and the field keeps
        // its previous text.
        if (newText.length <= maxLength) {
            textState.value = newValue
            onChange(newValue.text)
        } else {
            // Showing the snackbar suspends, so it runs in its own coroutine and this callback
            // returns at once.
            CoroutineScope(Dispatchers.IO).launch {
                when (kind) {
                    0 -> showMaxLengthToast(holder)
                    else -> MaxLengthToastCoroutine(holder)
                }
            }
        }
    }
}

/** The input field's onValueChange: the max-length filter with the arguments in call-site order. */
internal fun ValueChangeHandler(
    maxLength: Int,
    onChange: (String) -> Unit,
    textState: MutableState<TextFieldValue>,
    holder: MainViewModel,
    kind: Int,
): (TextFieldValue) -> Unit = MaxLengthFilterLambda(holder, maxLength, onChange, textState, kind)
