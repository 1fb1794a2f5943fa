/*
 * When an activity is destroyed and the requester has lifecycle callbacks, it marks the requester
 * destroyed so requestPermissions returns early, then unregisters those callbacks and its
 * launcher.
 */
package app.permissions

import android.app.Activity

class DestroyWatcher(@JvmField val requester: MultiplePermissionsRequester) : h8.a_2() {
    override fun onActivityDestroyed(activity: Activity) {
        val permissionRequester = requester
        permissionRequester.lifecycleCallbacks?.let { cb ->
            permissionRequester.destroyed = true
            activity.application?.unregisterActivityLifecycleCallbacks(cb)
            permissionRequester.permissionLauncher.unregister()
        }
    }
}
