/*
 * Stand-in for the premium/ads helper SDK's lifecycle helpers (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): an ActivityLifecycleCallbacks adapter, and
 * callbacks that pass on only the events of one activity class.
 */
package h8

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class a_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

class b_2(
    private val activityClass: Class<out Activity>,
    private val callbacks: Application.ActivityLifecycleCallbacks,
) : a_2() {
    override fun onActivityDestroyed(activity: Activity) {
        if (activityClass.isInstance(activity)) callbacks.onActivityDestroyed(activity)
    }
}
