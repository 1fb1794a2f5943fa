/*
 * Stand-in for the premium/ads helper SDK's configuration and its builder (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): the fields the app fills and checks.
 */
package com.zipoapps.premiumhelper.configuration.appconfig

import android.app.Activity
import android.os.Bundle

class PremiumHelperConfiguration(
    val mainActivityClass: Class<out Activity>,
    introActivityClass: Class<out Activity>?,
    pushMessageListener: Any?,
    adManagerConfiguration: Any?,
    val startLikeProLayouts: IntArray,
    startLikeProTextNoTrial: Any?,
    startLikeProTextTrial: Any?,
    val relaunchPremiumLayouts: IntArray,
    val relaunchOneTimeLayouts: IntArray,
    isDebugMode: Boolean,
    val adsOptional: Boolean,
    val layoutsOptional: Boolean,
    val rateBarDialogStyle: Y7.j_2?,
    val extras: Bundle,
    val params: Map<String, String>,
) {
    class Builder(mode: Int) {
        @JvmField val a = HashMap<String, String>()
        @JvmField var b: Any? = null
        @JvmField var c = IntArray(0)
        @JvmField var f = IntArray(0)
        @JvmField var g = IntArray(0)
        @JvmField var h: Class<out Activity>? = null
        @JvmField var j = false
        @JvmField var k = false
        @JvmField var l: Y7.j_2? = null
        @JvmField val m = Bundle()

        fun <T> a(param: M7.b_2.Param<T>, value: T) {
            a[param.a] = value.toString()
        }
    }
}
