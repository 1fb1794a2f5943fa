package host

/** The input cards' name for the permission state holder. */
typealias CardHost = app.state.PermissionRequestState
