// Replacement of ML Kit for this machine: ML Kit's on-device text recognition can't be had
// here, so this small InputImage only holds the bitmap and its rotation for TextRecognizer.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /** rotationDegrees (0, 90, 180 or 270) is how far the bitmap must turn clockwise to be upright. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("rotationDegrees must be 0, 90, 180 or 270");
        }
        // Folds any multiple of 90 into 0 to 270 (-90 gives 270, 450 gives 90), whereas ML Kit
        // rejects them.
        return new InputImage(bitmap, ((rotationDegrees % 360) + 360) % 360);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
