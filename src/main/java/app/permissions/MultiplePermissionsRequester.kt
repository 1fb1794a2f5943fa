/*
 * Asks a MainActivity for a fixed set of runtime permissions and reports through four optional
 * callbacks. Construction registers a RequestMultiplePermissions launcher, whose result
 * CallbackAdapter routes to onGranted, onDenied or onPermanentlyDenied. It also registers activity
 * callbacks, through DestroyWatcher, that set destroyed. requestPermissions shows a rationale,
 * launches the system dialog or reports onGranted.
 */
package app.permissions

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.seldatro.english.grammar.MainActivity
import timber.log.Timber

class MultiplePermissionsRequester(
    activity: MainActivity,
    @JvmField val permissions: Array<String>,
) : BaseLifecycleObserver(activity) {
    @JvmField
    var onRationale: ((MultiplePermissionsRequester, List<String>) -> Unit)? = null

    @JvmField
    var onPermanentlyDenied: ((MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit)? = null

    @JvmField
    var onDenied: ((MultiplePermissionsRequester, Map<String, Boolean>) -> Unit)? = null

    @JvmField
    var onGranted: ((MultiplePermissionsRequester) -> Unit)? = null

    @JvmField
    var destroyed = false

    /**
     * registerForActivityResult must run before the activity is started, so this requester has to
     * be built early in the activity's life.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackAdapter(this, 0) as ActivityResultCallback<Map<String, Boolean>>)

    @JvmField
    val lifecycleCallbacks: h8.b_2? = h8.b_2(MainActivity::class.java, DestroyWatcher(this))
        .also { callbacks ->
            activity.application?.registerActivityLifecycleCallbacks(callbacks)
                ?: Timber.e("Initialization of MultiplePermissionsRequester should be done when host activity had already created")
        }

    fun requestPermissions() {
        if (destroyed || activity.isFinishing) return

        for (permission in permissions) {
            if (!PermissionUtils.hasPermission(activity, permission)) {
                // The first call offers a rationale; once requesting is set, the next call skips
                // it and launches directly.
                if (PermissionUtils.shouldShowRationaleForAny(activity, permissions) && !requesting) {
                    onRationale?.let {
                        requesting = true
                        it.invoke(this, permissions.filterIndexedTo(ArrayList()) { i, v ->
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, v)
                        })
                        return
                    }
                }

                // Only ungranted permissions are sent: with [CAMERA, RECORD_AUDIO] and CAMERA
                // already held, the launcher receives [RECORD_AUDIO].
                permissionLauncher.launch(permissions.filterIndexedTo(ArrayList()) { i, v ->
                    !PermissionUtils.hasPermission(activity, v)
                }.toTypedArray())

                return
            }
        }

        // Reached when every permission is already held, or when the array is empty.
        onGranted?.invoke(this)
    }
}
