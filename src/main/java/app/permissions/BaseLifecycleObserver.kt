package app.permissions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import com.seldatro.english.grammar.MainActivity

/**
 * Registration runs during construction, so the activity's lifecycle must exist before a subclass
 * is built.
 */
abstract class BaseLifecycleObserver(
    @JvmField
    val activity: MainActivity,
) : e_2 {
    @JvmField
    var requesting = false

    init {
        activity.lifecycle.a(this)
    }

    /**
     * Casts itself to MultiplePermissionsRequester, so this class only works as that subclass. It
     * calls d() on the launcher before it stops observing.
     */
    final override fun A(owner: LifecycleOwner) {
        (this as MultiplePermissionsRequester).permissionLauncher.d()
        owner.lifecycle.d(this)
    }

    final override fun B(owner: LifecycleOwner) {
    }

    final override fun d(owner: LifecycleOwner) {
    }

    final override fun l(owner: LifecycleOwner) {
    }

    final override fun n(owner: LifecycleOwner) {
    }

    final override fun z(owner: LifecycleOwner) {
    }
}
