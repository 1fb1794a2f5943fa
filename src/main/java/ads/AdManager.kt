/*
 * Gates one PremiumHelper call on d_2.c(). The activity goes to l, with null as the second
 * argument, only while c() returns false.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.d_2

object AdManager {
    /** Shows an interstitial ad through the premium/ads helper; premium users get none. */
    fun showAd(activity: AppCompatActivity) {
        if (!d_2.c()) {
            PremiumHelper.getInstance().l(activity, null)
        }
    }
}
