/*
 * Stores a given path in CropImageScreen.pendingText, which the camera flow shares.
 */
package app.composables

internal object FilePathSetter : (String) -> Unit {
    override fun invoke(path: String) {
        CropImageScreen.pendingText = path
    }
}
