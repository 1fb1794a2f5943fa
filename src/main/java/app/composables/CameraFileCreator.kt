/*
 * Creates an image file, turns it into a FileProvider URI and launches the camera launcher with
 * it, storing the file's path in CropImageScreen.pendingText for CameraResultHandler to read back.
 */
package app.composables

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.FileProvider
import viewmodels.MainViewModel
import java.io.IOException

internal class CameraFileCreator(
    private val fileHelper: MainViewModel,
    private val context: Context,
    private val uriLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
) : () -> Unit? {
    override fun invoke(): Unit? {
        val ctx = context
        // An IOException is shown as a toast and yields null, so invoke returns null without
        // launching anything.
        val file = try {
            fileHelper.createImageFile(ctx, FilePathSetter)
        } catch (ignored: IOException) {
            Toast.makeText(ctx, "Error creating file", Toast.LENGTH_SHORT).show()
            null
        }
        if (file != null) {
            // The authority is the package name plus .provider and must match a declared
            // FileProvider, otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                ctx,
                "${ctx.packageName}.provider",
                file,
            )
            val absolutePath = file.absolutePath
            CropImageScreen.pendingText = absolutePath
            uriLauncher.launch(uri)
            return Unit
        }
        return null
    }
}
