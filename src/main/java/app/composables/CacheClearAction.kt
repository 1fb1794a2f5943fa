/*
 * Implements a click callback whose mode decides how owner and argument are read. Mode 0 makes a
 * CameraFileCreator the capture action that runs once permission is granted. Any other mode
 * records every value of a modified set as a write on a composition.
 */
package app.composables

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import app.permissions.MultiplePermissionsRequester
import app.state.PermissionRequestState

internal class CacheClearAction(
    private val mode: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val state = owner as PermissionRequestState?
                if (state != null) {
                    // Run the camera capture once the permission request is granted.
                    state.onGranted = CameraCaptureAction(
                        argument as CameraFileCreator,
                        0,
                    )
                    (state.requester as MultiplePermissionsRequester).requestPermissions()
                }
            }

            else -> {
                // In this mode owner must be a MutableScatterSet and argument a
                // ControlledComposition, or the casts throw; an empty set records nothing.
                val modifiedValues = owner as MutableScatterSet<Any>
                val composition = argument as ControlledComposition
                modifiedValues.forEach { value ->
                    composition.recordWriteOf(value)
                }
            }
        }
    }
}
