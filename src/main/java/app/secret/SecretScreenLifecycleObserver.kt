/*
 * On every lifecycle start, checks whether the secret screen is enabled, stores the result in
 * PremiumStatus, and registers or unregisters the settings listener with PremiumListeners to
 * match. The check runs in a coroutine on the given scope, so status.enabled is updated after
 * onStart has returned, not during it. All other lifecycle callbacks are empty.
 */
package app.secret

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.check.SecretScreenCheck
import app.log.Logger
import app.premium.PremiumListeners
import com.seldatro.english.grammar.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SecretScreenLifecycleObserver(
    private val scope: CoroutineScope,
    private val status: PremiumStatus,
    private val app: MyApp,
    private val listeners: PremiumListeners,
    private val listener: SecretSettingsListener,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        scope.launch {
            // SecretSettingsListener reads status.enabled when settings are opened, so this write
            // decides whether that opening launches the secret activity.
            status.enabled = SecretScreenCheck.isEnabled(app)
            if (status.enabled)
                listeners.addListener(listener)
            else {
                // The set is changed directly here rather than through PremiumListeners, so
                // hasListeners is recomputed by hand to stay in step with it. Removing a listener
                // that was never added leaves the set unchanged.
                listeners.listenerSet.remove(listener)
                listeners.hasListeners.value = listeners.listenerSet.isNotEmpty()
                Logger.log("Remove listener. Count - ${listeners.listenerSet.size}")
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }


}
