/*
 * Forwards to openPremiumScreen with the given activity, so callers route that tap through one
 * place.
 */
package utils

import androidx.appcompat.app.AppCompatActivity
import app.premium.openPremiumScreen

/** What a non-premium user's tap opens: the premium offering. */
object ActivityActions {
    fun launch(activity: AppCompatActivity) {
        openPremiumScreen(activity)
    }
}
