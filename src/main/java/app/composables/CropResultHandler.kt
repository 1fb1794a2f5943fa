/*
 * Handles the cropper's result for the input card. A successful crop with a content Uri is decoded
 * to a bitmap and sent to MainViewModel's OCR, whose text comes back through TrimmedTextCallback
 * capped at maxLength. A crop error becomes a short toast.
 */
package app.composables

import android.content.Context
import android.provider.MediaStore
import android.widget.Toast
import com.canhub.cropper.CropImageView
import viewmodels.MainViewModel

/**
 * Passed to the crop launcher as its result callback. maxLength is the caller's field cap.
 */
class CropResultHandler(
    private val context: Context,
    private val viewModel: MainViewModel,
    private val onOcrResult: (String) -> Unit,
    private val maxLength: Int
) : (CropImageView.CropResult) -> Unit {

    /**
     * On success, loads the cropped image and runs OCR with the text trimmed to maxLength
     * characters. On failure, shows the crop error as a toast.
     */
    override fun invoke(result: CropImageView.CropResult) {
        val error = result.error

        if (error == null) {
            val getUri = result.uriContent
            // A successful result without a content Uri is ignored with no message.
            if (getUri != null) {
                // getBitmap decodes the whole image synchronously before OCR starts.
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, getUri)

                // The !! throws if getBitmap returned null.
                viewModel.recognizeText(bitmap!!, TrimmedTextCallback(onOcrResult, maxLength))
            }
        } else {
            Toast.makeText(context, "Error cropping image: ${error.message}", Toast.LENGTH_SHORT)
                .show()
        }

    }
}
