package utils

/** The tab screens' name for the permission state holder. */
typealias PermissionUtils = app.state.PermissionRequestState
