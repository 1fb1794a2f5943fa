/*
 * Stand-in for the premium/ads helper SDK's configuration (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): the parameter keys the app sets and the typed
 * getters it reads, over the string map that the app's configuration builder fills.
 */
package M7

import com.zipoapps.premiumhelper.ui.rate.f_2

class b_2(private val params: Map<String, String>) {

    class Param<T>(@JvmField val a: String, val default: T, val parse: (String) -> T)

    enum class e_2 { STARS, THUMBSUP, STARS_MINIMAL }

    enum class b_3 { SESSION, GLOBAL }

    fun i(param: Param<Boolean>): Boolean = h(param)

    fun <T> h(param: Param<T>): T = params[param.a]?.let(param.parse) ?: param.default

    companion object {
        private fun text(key: String) = Param(key, "") { it }
        private fun flag(key: String, default: Boolean) = Param(key, default) { it.toBoolean() }
        private fun number(key: String, default: Long) = Param(key, default) { it.toLong() }
        private fun capping(key: String) = Param(key, b_3.SESSION) { b_3.valueOf(it) }

        @JvmField val k = text("main_sku")
        @JvmField val l = text("onetime_sku")
        @JvmField val m = text("onetime_strikethrough_sku")
        @JvmField val n = text("ad_unit_banner")
        @JvmField val o = text("ad_unit_interstitial")
        @JvmField val p = text("ad_unit_native")
        @JvmField val q = text("ad_unit_rewarded")
        @JvmField val r = text("ad_unit_exit_banner")
        @JvmField val s = text("ad_unit_exit_native")
        @JvmField val v = text("analytics_prefix")
        @JvmField val w = Param("rate_us_mode", f_2.b_2.VALIDATE_INTENT) { f_2.b_2.valueOf(it) }
        @JvmField val y = text("terms_url")
        @JvmField val z = text("privacy_url")
        @JvmField val C = flag("show_rate_on_back", false)
        @JvmField val D = number("interstitial_capping_seconds", 0L)
        @JvmField val G_3 = number("capping_seconds", 0L)
        @JvmField val E = capping("interstitial_capping_type")
        @JvmField val J = capping("capping_type")
        @JvmField val N = flag("option_n", true)
        @JvmField val X = flag("option_x", false)
        @JvmField val b0 = text("ads_provider")
        @JvmField val d0 = text("mrec_unit")
        @JvmField val o0 = text("rate_dialog_type")
        @JvmField val p0 = text("support_email")
        @JvmField val q0 = text("support_vip_email")
    }
}
