package app.permissions

import com.seldatro.english.grammar.MainActivity

class MultiplePermissionsRequester(
    activity: MainActivity,
    @JvmField val permissions: Array<String>,
) : BaseLifecycleObserver(activity) {
    @JvmField
    var onRationale: D5.b_2? = null

    @JvmField
    var onDenied: D5.c_2? = null

    @JvmField
    var onGranted: D5.a_2? = null

    @JvmField
    var onDismissed: A5.l0_2? = null

    @JvmField
    var destroyed = false

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: f.b_2<Array<String>> =
        activity.registerForActivityResult(g.c_2(), CallbackAdapter(this, 0) as f.a_2<Map<String, Boolean>>)

    @JvmField
    val lifecycleCallbacks: h8.b_2? = h8.b_2(MainActivity::class.java, DestroyWatcher(this))
        .also { callbacks ->
            activity.application?.registerActivityLifecycleCallbacks(callbacks)
                ?: i9.a_2.b("Initialization of MultiplePermissionsRequester should be done when host activity had already created")
        }

    fun requestPermissions() {
        if (destroyed || activity.isFinishing) return

        for (permission in permissions) {
            if (!PermissionUtils.hasPermission(activity, permission)) {
                // requesting lets the rationale show only once before a result arrives. The result
                // handler clears it.
                if (PermissionUtils.hasAnyPermission(activity, permissions) && !requesting) {
                    onRationale?.let {
                        requesting = true
                        it.invoke(this, permissions.filterIndexedTo(ArrayList()) { i, v ->
                            z1.a_2.a(activity, v)
                        })
                        return
                    }
                }

                // Only permissions not yet held are launched. For [A, B] with A held, this
                // launches [B].
                permissionLauncher.c(permissions.filterIndexedTo(ArrayList()) { i, v ->
                    !PermissionUtils.hasPermission(activity, v)
                }.toTypedArray())

                return
            }
        }

        // Reached only when every permission is already held, with the same callback as an
        // all-granted result.
        onDismissed?.invoke(this)
    }
}
