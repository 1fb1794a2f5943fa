package app.permissions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.seldatro.english.grammar.MainActivity

/**
 * Registration runs during construction, so the activity's lifecycle must exist before a subclass
 * is built.
 */
abstract class BaseLifecycleObserver(
    @JvmField
    val activity: MainActivity,
) : DefaultLifecycleObserver {
    @JvmField
    var requesting = false

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Casts itself to MultiplePermissionsRequester, so this class only works as that subclass. It
     * unregisters the launcher before it stops observing.
     */
    final override fun onDestroy(owner: LifecycleOwner) {
        (this as MultiplePermissionsRequester).permissionLauncher.unregister()
        owner.lifecycle.removeObserver(this)
    }

    final override fun onCreate(owner: LifecycleOwner) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }
}
