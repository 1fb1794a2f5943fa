/*
 * Builds the shared input field and wires its outside text sources. Crop, camera, gallery and
 * speech launchers are registered here and handed to TextInputCard. A picture from camera or
 * gallery goes to the cropper, and the crop goes to OCR. OCR and speech text reach the caller
 * through onTextChange. The local TextFieldValue is kept in step with mIn by the LaunchedEffect.
 */
package app.composables

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.state.PermissionRequestState
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageOptions
import viewmodels.MainViewModel

/**
 * The input field that the corrector, translator and writer share (the corrector calls it
 * CorrectorTextField): [TextInputCard] with its field state and its picture and speech launchers.
 * [mIn] is the caller's text; every edit goes to [onTextChange], at most [character] characters.
 * [isFullScreen] is the slot the callers fill with their busy flag: it shows the spinner.
 * [isSearchActive] is not read by the card.
 */
@Composable
fun InputCard(
    character: Int,
    permissionState: PermissionRequestState?,
    mainViewModel: MainViewModel,
    context: Context,
    mIn: String,
    languageTag: String,
    result: String,
    onTextChange: (String) -> Unit,
    isFullScreen: Boolean,
    isSearchActive: Boolean,
) {
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    // remember keeps the value across recompositions. The cursor starts after the last character:
    // "abc" starts at 3.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(mIn, TextRange(mIn.length))) }
    // Text that arrives from outside the field (paste, picture, voice) is shown with the cursor
    // at its end.
    LaunchedEffect(mIn) { syncInputText(mIn, textFieldValue) }

    // The clipboard service is looked up again on every recomposition.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Remembered once and shared by the camera and gallery handlers, so both paths crop with the
    // same options.
    val cropOptions = remember { CropImageOptions() }
    // The crop launcher is created first because both picture launchers pass their images to it.
    // Launchers must be registered unconditionally and in the same order on every composition.
    val cropLauncher = rememberLauncherForActivityResult(
        CropImageContract(),
        CropResultHandler(context, mainViewModel, onTextChange, character),
    )
    // The camera launcher reaches TextInputCard only inside CameraFileCreator.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        CameraResultHandler(context, cropOptions, cropLauncher),
    )
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        ImagePickedHandler(context, cropOptions, cropLauncher),
    )
    // SpeechResultHandler gets onTextChange but not the character cap that the crop path carries.
    val speechLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SpeechResultHandler(onTextChange),
    )

    Column {
        // The field height is fixed at 200dp, and placeholderIndex is always 0 from here.
        TextInputCard(
            fieldHeight = 200.dp,
            scrollState = scrollState,
            isLoading = isFullScreen,
            text = mIn,
            focusRequester = focusRequester,
            textFieldValue = textFieldValue,
            viewModel = mainViewModel,
            maxLength = character,
            onTextChange = onTextChange,
            placeholderText = result,
            placeholderIndex = 0,
            clipboardManager = clipboardManager,
            permissionState = permissionState,
            cameraFileCreator = CameraFileCreator(mainViewModel, context, cameraLauncher),
            galleryLauncher = galleryLauncher,
            context = context,
            speechLauncher = speechLauncher,
            languageCode = languageTag,
        )
    }
}
