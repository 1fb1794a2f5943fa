/*
 * Works as the gallery counterpart of CacheClearAction's mode 0: it sets a UtilityAction that
 * opens the gallery launcher as the permission state's onGranted callback, then starts the
 * permission request.
 */
package app.composables

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import app.permissions.MultiplePermissionsRequester
import app.state.PermissionRequestState

internal class DialogAction(
    private val mode: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Only mode 0 is handled, so any other mode, or a null state, makes the tap do nothing.
        when (mode) {
            0 -> {
                val state = owner as PermissionRequestState?
                if (state != null) {
                    // Open the gallery once the permission request is granted.
                    state.onGranted = UtilityAction(
                        argument as ManagedActivityResultLauncher<String, Uri?>,
                        0,
                    )
                    (state.requester as MultiplePermissionsRequester).requestPermissions()
                }
            }
        }
    }
}
