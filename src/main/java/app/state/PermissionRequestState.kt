package app.state

import app.permissions.MultiplePermissionsRequester

/**
 * The activity's camera/storage permission state: the input card sets what to run once the
 * permissions are granted and asks the requester; the requester's all-granted callback calls
 * [onPermissionsGranted].
 */
class PermissionRequestState {
    /**
     * The requester is null until it is set, and nothing here sets it.
     */
    var requester: MultiplePermissionsRequester? = null

    /**
     * The return value is ignored. While this is null, onPermissionsGranted does nothing.
     */
    var onGranted: (() -> Any?)? = null

    fun onPermissionsGranted() {
        onGranted?.invoke()
    }
}
