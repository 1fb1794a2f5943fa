/*
 * Stand-in for the premium/ads helper SDK's banner view (see
 * com/zipoapps/premiumhelper/PremiumHelper.kt): an empty view that loads no ad; it only logs.
 */
package com.zipoapps.ads

import android.content.Context
import android.util.Log
import android.widget.FrameLayout

class BannerAdView(context: Context, val sizeType: z7.g_2, val adUnitId: String?) : FrameLayout(context) {
    init {
        Log.i("PremiumHelper", "Banner (stand-in): $sizeType")
    }
}
