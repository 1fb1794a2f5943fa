/*
 * Reaches PremiumHelper through getInstance on every call, so nothing is held between calls.
 */
package app.premium

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper

/** Opens the premium helper's premium offering over [activity]. */
fun openPremiumScreen(activity: AppCompatActivity) {
    PremiumHelper.getInstance().showPremiumOffering(activity)
}
