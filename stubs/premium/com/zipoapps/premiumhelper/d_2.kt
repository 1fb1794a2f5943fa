/*
 * Stand-in for the premium/ads helper SDK's static facade (see PremiumHelper.kt): billing answers
 * unpaid unless a test's own call sets it; analytics events are only logged.
 */
package com.zipoapps.premiumhelper

import android.util.Log

object d_2 {
    private var purchased = false

    /** Whether the user has an active purchase: false, unless a test has set it. */
    @JvmStatic
    fun c(): Boolean = purchased

    /** For tests only: what the billing service would answer. */
    @JvmStatic
    fun setPurchasedForTest(value: Boolean) {
        purchased = value
    }

    @JvmStatic
    fun a(): Analytics = Analytics

    object Analytics {
        /** Logs a "feature used" event. */
        fun q(event: String) {
            Log.i(PremiumHelper.TAG, "event: $event")
        }
    }

    object a_2 {
        fun a() {
        }
    }
}
