/*
 * A process-wide holder: one mutable string on an object, empty until set and shared by every
 * caller.
 */
package app.composables

/** The path of the photo being taken, kept while the camera and the cropper run. */
object CropImageScreen {
    var pendingText: String = ""
}
