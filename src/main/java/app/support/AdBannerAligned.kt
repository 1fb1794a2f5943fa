/*
 * Hosts BannerAdView inside Compose as an Android view. The factory builds it once, with sizeType
 * and adUnitId. While d_2.c() is true, nothing is composed.
 */
package app.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zipoapps.ads.BannerAdView
import com.zipoapps.premiumhelper.d_2

/**
 * The premium helper's banner ad of [sizeType], across the width of the screen, for users
 * without premium.
 */
@Composable
fun AdBannerAligned(modifier: Modifier?, adUnitId: String?, sizeType: z7.g_2) {
    if (!d_2.c()) {
        AndroidView(
            factory = { context -> BannerAdView(context, sizeType, adUnitId) },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
        )
    }
}
