/*
 * Stand-in for the premium/ads helper SDK's preference repository (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): real, persistent SharedPreferences.
 */
package M7

import android.content.Context
import android.content.SharedPreferences

interface a_2 {
    val preferences: SharedPreferences

    /** Stores a boolean under a key. */
    fun o(value: Boolean, key: String) {
        preferences.edit().putBoolean(key, value).apply()
    }

    class Prefs(context: Context) : a_2 {
        override val preferences: SharedPreferences =
            context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)
    }

    object a_3 {
        @JvmStatic
        fun b(repository: a_2, key: String, default: Boolean): Boolean =
            repository.preferences.getBoolean(key, default)

        @JvmStatic
        fun a(repository: a_2, key: String, default: String): String =
            repository.preferences.getString(key, default) ?: default
    }
}
