package permission

/** MainActivity's name for the permission state holder. */
typealias PermissionHelper = app.state.PermissionRequestState
