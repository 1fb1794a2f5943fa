package ads

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper

object AdManager {
    /** Shows an interstitial ad through the premium/ads helper. */
    fun showAd(activity: AppCompatActivity) {
        PremiumHelper.getInstance().l(activity, null)
    }
}
