/*
 * Dialog click listener that turns the tapped list position into a crop image source and passes it
 * to the stored callback.
 */
package imagepicker;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageActivity$c;

public final class ImageSourceListener implements DialogInterface.OnClickListener {
    /**
     * Receives the chosen source; it is set once in the constructor.
     */
    public final CropImageActivity$c callback;

    public ImageSourceListener(CropImageActivity$c callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = CropImageActivity.j;
        // The first entry picks the camera, any other the gallery
        this.callback.invoke(which == 0 ? CropImageActivity.a_2.CAMERA : CropImageActivity.a_2.GALLERY);
    }
}
