// Replacement of ML Kit for this machine: the result of TextRecognizer.process, holding only
// the recognized text (no blocks or lines).
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    /** All recognized text; Kotlin reads it as .text. */
    public String getText() {
        return text;
    }
}
