// Replacement of ML Kit for this machine: hands out TextRecognizers that run Debian's tesseract.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        if (options == null) {
            throw new NullPointerException("options");
        }
        // Options are only null-checked here, while ML Kit picks its script model from them.
        return new TextRecognizer();
    }
}
