/*
 * Builds the callback for an image-pick result. A chosen Uri is passed, with the shared crop
 * options, to the crop launcher, and a null Uri only shows a toast.
 */
package app.composables

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

fun ImagePickedHandler(
    context: Context,
    cropOptions: CropImageOptions,
    cropImageLauncher: ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult>
): (Uri?) -> Unit {
    return { uri ->
        uri?.let {
            val cropOption = CropImageContractOptions(it, cropOptions)
            cropImageLauncher.launch(cropOption)
        } ?: run {
            Toast.makeText(context, "No image selected", Toast.LENGTH_SHORT).show()
        }
    }
}
