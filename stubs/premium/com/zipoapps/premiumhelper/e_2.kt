/*
 * Stand-in for the premium/ads helper SDK (see PremiumHelper.kt): the obfuscated name under which
 * the app reaches the [PremiumHelper] singleton, through its companion (`C`, `a_2`).
 */
package com.zipoapps.premiumhelper

object e_2 {
    object C {
        fun a(): PremiumHelper = PremiumHelper.getInstance()
    }

    object a_2 {
        fun a(): PremiumHelper = PremiumHelper.getInstance()
    }
}
