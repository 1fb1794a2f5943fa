/*
 * Handles the camera's success flag. On success it rebuilds a Uri from the path that
 * CameraFileCreator stored in CropImageScreen.pendingText and launches the cropper with the shared
 * crop options. On failure it shows a toast.
 */
package app.composables

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.zipoapps.premiumhelper.PremiumHelper
import java.io.File

internal class CameraResultHandler(
    private val context: Context,
    private val cropOptions: CropImageOptions,
    private val cropLauncher: ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val uri = Uri.fromFile(File(CropImageScreen.pendingText))
            if (uri != null) {
                PremiumHelper.getInstance().n.g = true
                PremiumHelper.getInstance().n.h = true
                // Pairs the captured file with the caller's options so the crop screen opens on
                // that image.
                val cropOptionsWithUri = CropImageContractOptions(uri, cropOptions)
                cropLauncher.launch(cropOptionsWithUri)
            }
        } else {
            Toast.makeText(context, "Failed to capture image", Toast.LENGTH_SHORT).show()
        }
    }
}
