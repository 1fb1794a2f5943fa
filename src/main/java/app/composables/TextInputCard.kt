/*
 * Builds the text input card. A fixed-height box holds the scrollable text field, a loading
 * spinner and a centred paste button. A toolbar row below it has camera, gallery and microphone
 * buttons, a character counter and a clear button. Each button gets a small action object built
 * from the parameters, so clicks lead to permission requests, activity result launchers or state
 * resets. The field reads the shared textFieldValue state, ValueChangeHandler receives the edits,
 * and the clear action resets that state.
 */
package app.composables

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.PermissionRequestState
import viewmodels.MainViewModel

/**
 * The unchecked-cast suppression covers casting the remembered ResetStateAction, whose invoke
 * returns Any?, to the () -> Unit that IconButton takes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ColumnScope.TextInputCard(
    fieldHeight: Dp,
    scrollState: ScrollState,
    isLoading: Boolean,
    text: String,
    focusRequester: FocusRequester,
    textFieldValue: MutableState<TextFieldValue>,
    viewModel: MainViewModel,
    maxLength: Int,
    onTextChange: (String) -> Unit,
    placeholderText: String,
    placeholderIndex: Int,
    clipboardManager: ClipboardManager,
    permissionState: PermissionRequestState?,
    cameraFileCreator: CameraFileCreator,
    galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    speechLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    languageCode: String,
) {
    // fillMaxWidth comes before size, so size cannot shrink the fixed width it sets: the box spans
    // the width and is fieldHeight tall.
    Box(modifier = Modifier.fillMaxWidth().size(fieldHeight)) {
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            // Edits are not written to textFieldValue here; they go to ValueChangeHandler with the
            // limit, the callback, the state and the view model. The focus handler is remembered
            // per state object. Font size adds viewModel.fontSizeOffset to titleSmall's size, and
            // line height is 1.5 times that sum: an offset of 2 on a 14sp style gives 16sp text
            // with 24sp lines.
            TextField(
                value = textFieldValue.value,
                onValueChange = ValueChangeHandler(maxLength, onTextChange, textFieldValue, viewModel, 0),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(fieldHeight)
                    .focusRequester(focusRequester)
                    .onFocusChanged(remember(textFieldValue) { FocusStateHandler(textFieldValue, 0) }),
                textStyle = MaterialTheme.typography.titleSmall.copy(
                    fontSize = (viewModel.fontSizeOffset.value +
                        MaterialTheme.typography.titleSmall.fontSize.value).sp,
                    lineHeight = ((viewModel.fontSizeOffset.value +
                        MaterialTheme.typography.titleSmall.fontSize.value) * 1.5).sp,
                ),
                placeholder = { InputPlaceholder(placeholderIndex, placeholderText, viewModel) },
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Blue,
                    unfocusedIndicatorColor = Color.Blue,
                ),
            )
        }
        // The spinner overlays the top of the field while isLoading. Its dp size reuses
        // headlineMedium's font size number, so 28sp becomes 28.dp.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
            )
        }
        // The paste button is only visible and enabled while the input is empty.
        Button(
            onClick = PasteAction(clipboardManager, onTextChange, maxLength, viewModel),
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (text.isEmpty()) {
                        Modifier.alpha(1f).shadow(8.dp, MaterialTheme.shapes.extraLarge)
                    } else {
                        // alpha(0f) comes before background in the chain, so the background is
                        // hidden too while the button still takes up the centre of the box.
                        Modifier.alpha(0f)
                    }
                )
                .background(MaterialTheme.colorScheme.onPrimary),
            enabled = text.isEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.onPrimary),
            content = InputCardContent.paste,
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A new action object is made on each recomposition. A null permissionState turns both the
        // camera and gallery taps into no-ops, because both actions check it before setting
        // onGranted.
        IconButton(
            onClick = CacheClearAction(0, permissionState, cameraFileCreator),
            modifier = Modifier.padding(start = 10.dp),
            content = InputCardContent.camera,
        )
        IconButton(
            onClick = DialogAction(0, permissionState, galleryLauncher),
            modifier = Modifier.padding(start = 10.dp),
            content = InputCardContent.gallery,
        )
        IconButton(
            onClick = SpeechRecognitionAction(context, speechLauncher, viewModel, languageCode),
            modifier = Modifier.padding(start = 10.dp),
            content = InputCardContent.microphone,
        )
        // The weighted spacer takes the leftover width, which pushes the counter and clear button
        // to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The counter turns red once the limit is reached: 99 / 100 uses onSurface, and 100 /
            // 100 is red.
            Text(
                text = "${text.length} / $maxLength",
                color = if (text.length >= maxLength) Color.Red else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
            IconButton(
                onClick = remember(textFieldValue, onTextChange) {
                    // The action is remembered while textFieldValue and onTextChange stay the
                    // same. Mode 0 sets the field to an empty value and passes an empty string to
                    // onTextChange.
                    ResetStateAction(0, onTextChange, textFieldValue)
                } as () -> Unit,
                modifier = Modifier
                    .size(MaterialTheme.typography.headlineMedium.fontSize.value.dp)
                    .padding(start = 10.dp),
                content = InputCardContent.clear,
            )
        }
    }
}
