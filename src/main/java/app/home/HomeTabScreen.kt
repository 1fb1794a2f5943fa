package app.home

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.c_2
import app.permissions.PermissionUtils
import app.support.AdBannerAligned
import app.support.HomeTopBar
import b0.Q1_2
import b0.a0_2
import b0.b0_2
import b0.z1_2
import com.zipoapps.premiumhelper.ui.rate.f_2
import d0.i0_2
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel
import viewmodels.WriterViewModel

@Composable
fun HomeTabScreen(
    isFocusableElseTouchable: Boolean,
    permissionUtils: PermissionUtils,
    mainViewModel: MainViewModel,
    writerViewModel: WriterViewModel,
    correctorViewModel: CorrectorViewModel,
    translateViewModel: TranslatorViewModel,
    navController: c_2,
    bottomNavChanged: () -> Unit,
) {
    // The cast throws unless this is composed inside an AppCompatActivity; the back handler and
    // the tab effect both use it.
    val context = LocalContext.current as AppCompatActivity
    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        com.zipoapps.premiumhelper.d_2
            .a()
            .q("main_screen")
    }
    // Back press: show the rate dialog when configured, otherwise finish if the premium helper allows it
    G8.i.e(false) {
        val activity: Activity = context
        val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
        val rateHelper = premiumHelper.o
        val configuration = rateHelper.a
        var shouldFinish = false
        // Rate is shown only when the configuration check passes; in VALIDATE_INTENT mode the
        // stored rate_intent must equal positive.
        val showRate =
            if (configuration.i(M7.b_2.C)) {
                val rateMode: f_2.b_2 = configuration.h(M7.b_2.w)
                when (rateMode) {
                    f_2.b_2.VALIDATE_INTENT -> M7.a_2.a_3.a(rateHelper.b, "rate_intent", "") == "positive"
                    f_2.b_2.ALL -> true
                    f_2.b_2.NONE -> false
                }
            } else {
                false
            }
        if (showRate) {
            f_2.d(activity, K7.w_2(activity, premiumHelper))
        } else {
            // Finishing is decided only when rate is not shown; the rate path never finishes the
            // activity here.
            shouldFinish = premiumHelper.z.i(activity)
        }
        if (shouldFinish) {
            activity.finish()
        }
    }
    // Selected tab
    val tabState = G0.d_2.J(arrayOfNulls<Any>(0), null) { I8.M_2.v(1) } as i0_2
    // Keyed on the selected tab, so each tab change logs and, unless d_2.c() returns true, calls l
    // on the helper.
    LaunchedEffect(key1 = tabState.j()) {
        i9.a_2.a("InterstitialAd: showInterstitialAd(): Activity=%s", context.javaClass.simpleName)
        if (!com.zipoapps.premiumhelper.d_2.c()) {
            com.zipoapps.premiumhelper.e_2
                .a_2
                .a()
                .l(context, null)
        }
    }

    Q1_2.b(
        topBar = {
            HomeTopBar(
                isFocusableElseTouchable,
                androidx.compose.foundation.layout.f_2.c(Modifier, 1.0f),
                mainViewModel,
                navController,
                tabState.j(),
            )
        },
        bottomNavBar = {
            z1_2.a(
                androidx.compose.foundation.layout.f_2.d(
                    androidx.compose.foundation.layout.f_2.c(Modifier, 1.0f),
                    68,
                ),
                (b0_2.a_6.current as a0_2).g,
                0L,
                0.0f,
                null,
            ) {
                NavigationBarContent(tabState, bottomNavChanged)
            }
        },
    ) { innerPadding ->
        // Column as container
        Column(
            modifier = androidx.compose.foundation.layout.e_2.d(Modifier, innerPadding),
        ) {
            // Content
            G.q_2.b(
                tabState.j(),
                K1.d_2.l(Modifier),
                label = "",
            ) {
                TabContentLambda(
                    isFocusableElseTouchable,
                    permissionUtils,
                    mainViewModel,
                    writerViewModel,
                    correctorViewModel,
                    navController,
                    translateViewModel,
                )
            }

            // Banner
            AdBannerAligned(null, null, z7.g_2.ADAPTIVE_ANCHORED)
        }
    }
}
