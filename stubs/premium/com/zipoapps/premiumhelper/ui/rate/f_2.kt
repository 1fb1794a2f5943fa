/*
 * Stand-in for the premium/ads helper SDK's rate-dialog manager (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): it shows no dialog; it logs and hands the flow on
 * to its completion callback.
 */
package com.zipoapps.premiumhelper.ui.rate

import android.app.Activity
import android.util.Log

class f_2(@JvmField val a: M7.b_2, @JvmField val b: M7.a_2) {

    enum class b_2 { NONE, ALL, VALIDATE_INTENT }

    companion object {
        /** Shows the rate dialog over the activity, then calls back. */
        @JvmStatic
        fun d(activity: Activity, callback: K7.w_2) {
            Log.i("PremiumHelper", "Rate dialog (stand-in) for " + activity.javaClass.simpleName)
            callback.onRateFlowComplete()
        }
    }
}
