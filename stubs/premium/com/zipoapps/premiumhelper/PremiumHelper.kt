/*
 * Stand-in for the premium/ads helper SDK (com.zipoapps.*), which no registry serves: an ad,
 * billing and rating service is not rebuilt here. It holds only the members the app calls. Billing
 * answers unpaid, ads and dialogs show nothing real (they log what they would show), and its
 * preferences are real SharedPreferences.
 */
package com.zipoapps.premiumhelper

import android.app.Activity
import android.app.Application
import android.util.Log
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.ui.rate.f_2

class PremiumHelper(application: Application, configuration: PremiumHelperConfiguration) {

    /** The helper's analytics (the permission requester reads it after a grant). */
    val k = d_2.Analytics

    /** The helper's preferences. */
    val h: M7.a_2 = M7.a_2.Prefs(application)

    /** Flags set before the app leaves for another activity (no app-open ad on return). */
    val n = ReturnFlags()

    /** The rate-dialog manager. */
    val o = f_2(M7.b_2(configuration.params), h)

    /** Decides whether a back press on the main screen may finish the activity. */
    val z = ExitDecider()

    /** Whether a consent form must be shown: the stand-in has no consent service. */
    fun h(): Boolean = false

    /** Shows an interstitial ad: the stand-in shows nothing and lets the app go on. */
    fun l(activity: Activity, callback: Any?) {
        Log.i(TAG, "Interstitial (stand-in) for " + activity.javaClass.simpleName)
    }

    /** Shows the premium offering: the stand-in shows nothing (billing stays unpaid). */
    fun showPremiumOffering(activity: Activity) {
        Log.i(TAG, "Premium offering (stand-in) for " + activity.javaClass.simpleName)
    }

    class ReturnFlags {
        @JvmField var g = false
        @JvmField var h = false
    }

    class ExitDecider {
        fun i(activity: Activity): Boolean = true
    }

    companion object {
        const val TAG = "PremiumHelper"

        @JvmField
        var E: PremiumHelper? = null

        /** Initialises the helper after construction. */
        @JvmStatic
        fun e(premiumHelper: PremiumHelper) {
            Log.i(TAG, "initialised (stand-in)")
        }

        @JvmStatic
        fun getInstance(): PremiumHelper =
            E ?: throw IllegalStateException("PremiumHelper is not initialised")
    }
}
