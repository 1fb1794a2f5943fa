/*
 * Sets up the application process before any activity starts. On API 28 and above it gives WebView
 * a data directory suffix named after the process, hands the application context to AppState and
 * starts AppState.load on an IO coroutine. It then fills a PremiumHelperConfiguration.Builder with
 * the main activity, layouts, rate dialog, ad units, capping and policy URLs. Each missing
 * mandatory setting throws IllegalArgumentException before anything is built, so a misconfigured
 * build fails at launch. The built configuration creates the PremiumHelper singleton under a lock,
 * and the static firebaseAnalytics field is assigned last.
 */
package com.seldatro.english.grammar

import Y7.j_2

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView

import com.google.firebase.analytics.FirebaseAnalytics
import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.rate.f_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import state.AppState

class MyApp : Application() {
    companion object {
        /**
         * Being lateinit, reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()

        // setDataDirectorySuffix exists only from API 28, and processes that use WebView need
        // distinct data directories, so the process name is appended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(getProcessName() + ".webview");
        }

        AppState.context = applicationContext
        Log.d("TAG", "prepare: Ap state prepare")
        // The load runs off the main thread and onCreate does not wait for it, so code reading
        // AppState soon after startup may run before load finishes.
        CoroutineScope(Dispatchers.IO).launch {
            AppState.load()
        }

        val builder = PremiumHelperConfiguration.Builder(0)
        builder.h = MainActivity::class.java
        // This string, read by resource ID, must be non-empty, or the SKU check further down
        // throws.
        val mainSku = getString(2131886570)
        builder.a[M7.b_2.k.a] = mainSku
        // These three layout arrays must each be non-empty unless builder.k is true, as the checks
        // below enforce.
        builder.c = intArrayOf(2131558435)
        builder.f = intArrayOf(2131558430)
        builder.g = intArrayOf(2131558431)

        // Rate dialog
        val rateDialogType = M7.b_2.e_2.STARS
        val rateMode = f_2.b_2.VALIDATE_INTENT
        val rateDialogStyle = j_2(R.color.rate_dialog_button, null, null, null, null, null)
        val supportEmail = getString(R.string.support_email)
        val supportEmailVip = getString(R.string.support_email_vip)
        var supportEmails: Y7.k_2? = null
        // With rateDialogType fixed to STARS this branch always runs, so a blank support_email or
        // support_email_vip string throws IllegalStateException at startup.
        if (rateDialogType != M7.b_2.e_2.THUMBSUP) {
            if (supportEmail.isBlank() || supportEmailVip.isBlank()) {
                throw IllegalStateException("Support emails are mandatory when rate type is : " + rateDialogType.name)
            }
            supportEmails = Y7.k_2(supportEmail, supportEmailVip)
        }
        builder.a[M7.b_2.o0.a] = rateDialogType.name
        builder.l = rateDialogStyle
        builder.a[M7.b_2.w.a] = rateMode.name
        if (supportEmails != null) {
            builder.a(M7.b_2.p0, supportEmails.a)
            builder.a(M7.b_2.q0, supportEmails.b)
        }
        // Values in builder.a are strings, so numbers and booleans are stored through toString,
        // giving "1" here and "false" further down.
        builder.a[M7.b_2.v.a] = 1.toString()

        // Ad units
        val adConfiguration = AdManagerConfiguration.Builder()
            .bannerAd(getString(R.string.banner))
            .interstitialAd(getString(R.string.interstitial))
            .rewardedAd(getString(R.string.rewarded))
            .nativeAd(getString(R.string.native_ad))
            .exitBannerAd(getString(R.string.exit_banner))
            .exitNativeAd(getString(R.string.exit_native))
            .build()
        // Missing ad units become empty strings, except the interstitial, which is stored as
        // returned; the ads check fails only when both banner and interstitial are null or empty.
        builder.a[M7.b_2.n.a] = adConfiguration.banner ?: ""
        builder.a[M7.b_2.o.a] = adConfiguration.interstitial
        builder.a[M7.b_2.p.a] = adConfiguration.native ?: ""
        builder.a[M7.b_2.q.a] = adConfiguration.rewarded ?: ""
        builder.a[M7.b_2.r.a] = adConfiguration.exit_banner ?: ""
        builder.a[M7.b_2.s.a] = adConfiguration.exit_native ?: ""
        val testAdvertisingIds = adConfiguration.testAdvertisingIds
        // The bundle gets the test IDs only when the configuration supplies some; otherwise the
        // key is never written.
        if (testAdvertisingIds != null) {
            builder.m.putStringArray("test_advertising_ids", testAdvertisingIds.toTypedArray())
        }
        builder.a[M7.b_2.C.a] = false.toString()

        // Capping
        val cappingType = M7.b_2.b_3.SESSION
        builder.a(M7.b_2.G_3, 60L)
        // Both capping pairs set in this block use the same SESSION capping type.
        builder.a(M7.b_2.J, cappingType)
        builder.j = false
        builder.a(M7.b_2.N, false)
        builder.a(M7.b_2.D, 120L)
        builder.a(M7.b_2.E, cappingType)
        builder.a(M7.b_2.X, true)

        builder.a[M7.b_2.y.a] = getString(R.string.terms_url)
        builder.a[M7.b_2.z.a] = getString(R.string.privacy_policy)

        // Validate the collected settings before building the configuration
        if (builder.h == null) {
            throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        }
        // When builder.k is true, every layout check below is skipped, including the one-time
        // layout check.
        val layoutsOptional = builder.k
        if (!layoutsOptional && builder.c.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        }
        if (!layoutsOptional && builder.f.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        }
        if (!layoutsOptional && builder.g.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        }
        val params = builder.a
        if (params[M7.b_2.k.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        // A present but empty value under either key throws; a missing value does not.
        if (params[M7.b_2.l.a]?.isEmpty() == true || params[M7.b_2.m.a]?.isEmpty() == true) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        // The two keys must be set together: for example, a non-empty value under l with nothing
        // under m throws.
        if (!params[M7.b_2.l.a].isNullOrEmpty() && params[M7.b_2.m.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
        }
        if (!layoutsOptional && params[M7.b_2.l.a] != null && builder.g.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        if (params[M7.b_2.n.a].isNullOrEmpty() && params[M7.b_2.o.a].isNullOrEmpty()) {
            throw IllegalArgumentException("Please provide ads configuration.")
        }
        if (params[M7.b_2.y.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (params[M7.b_2.z.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        if (params[M7.b_2.o0.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        }
        if (params[M7.b_2.b0.a] == "APPLOVIN" && params[M7.b_2.d0.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
        }

        // builder.h was rejected above if null, so the !! only narrows the type.
        val configuration = PremiumHelperConfiguration(
            builder.h!!, null, null, builder.b, builder.c, null,
            null, builder.f, builder.g, false, builder.j, builder.k, builder.l, builder.m, builder.a
        )

        // Create the PremiumHelper singleton only once
        if (PremiumHelper.E == null) {
            // The outer check skips the lock once the instance exists; this inner check stops a
            // second instance when two threads both passed the outer check.
            synchronized(PremiumHelper.Companion) {
                if (PremiumHelper.E == null) {
                    // The start timestamp is recorded before the constructor runs; the ?. skips it
                    // when the tracker's a is null.
                    StartupPerformanceTracker.a_2.a().a?.setPhStartTimestamp(System.currentTimeMillis())
                    val premiumHelper = PremiumHelper(this, configuration)
                    PremiumHelper.E = premiumHelper
                    PremiumHelper.e(premiumHelper)
                }
            }
        }
        d_2.a_2.a()
        // Assigned after PremiumHelper setup, so anything that reads firebaseAnalytics during that
        // setup would throw.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }
}
