/*
 * Adapts a MaxAdView to the BannerAd interface: it returns the width, height and size given at
 * construction and passes destroy to the view.
 */
package app.ads

import android.view.View
import banner.BannerAd
import banner.BannerSize
import com.applovin.mediation.ads.MaxAdView

class MaxAdBanner(
  private val adView: MaxAdView,
  private val width: Int,
  private val height: Int,
  private val bannerSize: BannerSize,
) : BannerAd {
  override fun size(): BannerSize = bannerSize

  override fun destroy() {
    adView.destroy()
  }

  override fun getView(): View = adView

  override fun getWidth(): Int? = width

  override fun getHeight(): Int? = height
}
