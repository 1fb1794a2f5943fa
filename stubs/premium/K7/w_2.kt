/*
 * Stand-in for the premium/ads helper SDK's rate-flow completion callback (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt).
 */
package K7

import android.app.Activity
import com.zipoapps.premiumhelper.PremiumHelper

class w_2(private val activity: Activity, private val premiumHelper: PremiumHelper) {
    fun onRateFlowComplete() {
    }
}
