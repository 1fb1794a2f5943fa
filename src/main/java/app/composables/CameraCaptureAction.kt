package app.composables

/** The camera button's action once the permissions are granted: ActionRunner kind 0. */
internal typealias CameraCaptureAction = ActionRunner
