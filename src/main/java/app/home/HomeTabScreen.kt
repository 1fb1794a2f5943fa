/*
 * Builds the home screen as a Scaffold with a top bar, a bottom navigation bar, and an animated
 * tab body above an adaptive anchored banner. The selected tab index lives in saveable state and
 * starts at 1. The navigation bar receives the mutable state itself, while the top bar, the
 * content and a tab-change effect read its value. Back presses are intercepted so they either
 * start the rate flow or may finish the activity.
 */
package app.home

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.state.PermissionRequestState
import app.support.AdBannerAligned
import app.support.HomeTopBar
import com.zipoapps.premiumhelper.ui.rate.f_2
import timber.log.Timber
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel
import viewmodels.WriterViewModel

@Composable
fun HomeTabScreen(
    isPremium: Boolean,
    permissionState: PermissionRequestState,
    mainViewModel: MainViewModel,
    writerViewModel: WriterViewModel,
    correctorViewModel: CorrectorViewModel,
    translateViewModel: TranslatorViewModel,
    navController: NavController,
    bottomNavChanged: () -> Unit,
) {
    // The cast throws ClassCastException when the composition is not hosted by an
    // AppCompatActivity; the same activity is used by the back handler and the tab effect.
    val context = LocalContext.current as AppCompatActivity
    // Keyed on Unit, so q("main_screen") runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        com.zipoapps.premiumhelper.d_2
            .a()
            .q("main_screen")
    }
    // Back press: show the rate dialog when configured, otherwise finish if the premium helper allows it
    BackHandler {
        val activity: Activity = context
        val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
        val rateHelper = premiumHelper.o
        val configuration = rateHelper.a
        var shouldFinish = false
        // showRate is false whenever configuration.i(C) is false; otherwise the mode decides: ALL
        // gives true, NONE gives false, and VALIDATE_INTENT gives true only if the stored
        // rate_intent value equals positive.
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
            // shouldFinish can only become true on this branch, so a press that calls f_2.d never
            // also finishes the activity.
            shouldFinish = premiumHelper.z.i(activity)
        }
        if (shouldFinish) {
            activity.finish()
        }
    }
    // Selected tab
    val tabState: MutableIntState = rememberSaveable { mutableIntStateOf(1) }
    // Runs once on first composition and again on every tab change; the l(context, null) call is
    // made only while d_2.c() returns false.
    LaunchedEffect(key1 = tabState.intValue) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", context.javaClass.simpleName)
        if (!com.zipoapps.premiumhelper.d_2.c()) {
            com.zipoapps.premiumhelper.e_2
                .a_2
                .a()
                .l(context, null)
        }
    }

    Scaffold(
        topBar = {
            HomeTopBar(
                isPremium,
                Modifier.fillMaxWidth(1.0f),
                mainViewModel,
                navController,
                tabState.intValue,
            )
        },
        bottomBar = {
            NavigationBar(
                Modifier.fillMaxWidth(1.0f).height(
                    68.dp,
                ),
                MaterialTheme.colorScheme.onSecondary,
            ) {
                NavigationBarContent(tabState, bottomNavChanged)
            }
        },
    ) { innerPadding ->
        // Column as container
        Column(
            modifier = Modifier.padding(innerPadding),
        ) {
            // Content
            AnimatedContent(
                tabState.intValue,
                Modifier.fillMaxSize(),
                label = "",
                content = TabContentLambda(
                    isPremium,
                    permissionState,
                    mainViewModel,
                    writerViewModel,
                    correctorViewModel,
                    navController,
                    translateViewModel,
                ).content,
            )

            // Banner
            AdBannerAligned(null, null, z7.g_2.ADAPTIVE_ANCHORED)
        }
    }
}
