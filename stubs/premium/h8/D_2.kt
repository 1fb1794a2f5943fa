/*
 * Stand-in for the premium/ads helper SDK's analytics user properties (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): it only logs the property it is given.
 */
package h8

import android.util.Log

object D_2 {
    /** Sets an analytics user property. */
    @JvmStatic
    fun a(name: String, value: String) {
        Log.i("PremiumHelper", "user property: $name = $value")
    }
}
