package app.permissions

import androidx.activity.result.ActivityResultCallback
import com.zipoapps.premiumhelper.e_2
import h8.D_2

/**
 * kind picks the onActivityResult branch, and target must be the type that branch casts to.
 */
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {

    /**
     * kind 0 expects a MultiplePermissionsRequester target and a permission-to-granted map.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val map = result as Map<String, Boolean>
                val requester = target as MultiplePermissionsRequester
                requester.run {
                    val vals = map.values
                    if (!vals.all { it }) {
                        val permissions = map.keys.toTypedArray()
                        // If some permissions were refused but a rationale should still show for any of
                        // the keys, the partial result goes to onDenied.
                        if (PermissionUtils.shouldShowRationaleForAny(activity, permissions)) {
                            onDenied?.invoke(this, map)
                            requesting = false
                            return
                        }
                        // The third argument is true when no rationale request was in flight.
                        // Every path clears requesting.
                        onPermanentlyDenied?.invoke(this, map, !requesting)
                        requesting = false
                    } else {
                        onGranted?.invoke(this)
                        e_2.a_2.a().k
                        for (permission in permissions)
                            D_2.a(permission, "true")
                        requesting = false
                    }
                }
            }
        }
    }

}
