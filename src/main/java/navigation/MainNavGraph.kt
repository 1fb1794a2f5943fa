/*
 * Returns a NavGraphBuilder block for a NavHost. Every destination takes its view models from the
 * activity, so all routes share the same instances and state. The chat route reads its {screen}
 * argument: "writer_screen" and "translator_screen" pick those histories, and any other value, or
 * none, falls to the grammar checker's. Each history is passed as input/response pairs copied from
 * the view model's list when the route composes, together with a callback that clears that
 * history.
 */
package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.home.HomeTabScreen
import app.support.ChatHistoryScreen
import app.support.OnboardingScreenWrapper
import app.support.SettingsScreen
import com.seldatro.english.grammar.MainActivity

/**
 * The app's destinations: the onboarding, the home tabs, the settings and each tool's AI chat.
 * Back on the onboarding ends the app through [closeApp]; back on home is HomeTabScreen's.
 * [showConsent] is not read by any destination.
 */
@Suppress("UNUSED_PARAMETER")
fun MainNavGraph(
    activity: MainActivity,
    navController: NavHostController,
    closeApp: MutableState<Boolean>,
    premiumState: MutableState<Boolean>,
    showConsent: Boolean,
): NavGraphBuilder.() -> Unit = {
    composable("onboarding_screen") {
        // Consumes the back press, so the back stack is not popped; the only thing this does is
        // set closeApp.
        BackHandler { closeApp.value = true }
        OnboardingScreenWrapper(activity.mainViewModel)
    }
    composable("home_tabs_page") {
        // premiumState.value is read during composition, so a change recomposes the home tabs with
        // the new flag.
        HomeTabScreen(
            isPremium = premiumState.value,
            permissionState = activity.permissionState,
            mainViewModel = activity.mainViewModel,
            writerViewModel = activity.writerViewModel,
            correctorViewModel = activity.grammarViewModel,
            translateViewModel = activity.translatorViewModel,
            navController = navController,
            bottomNavChanged = {},
        )
    }
    composable("settings") {
        SettingsScreen(activity.mainViewModel, navController)
    }
    composable("ai_translator_chat/{screen}") { entry ->
        when (entry.arguments?.getString("screen")) {
            "writer_screen" -> ChatHistoryScreen(
                activity.writerViewModel.getWriters().value.map { it.input to it.response },
                activity.mainViewModel, navController,
            ) { activity.writerViewModel.deleteAllItems() }
            "translator_screen" -> ChatHistoryScreen(
                activity.translatorViewModel.getTranslators().value.map { it.input to it.response },
                activity.mainViewModel, navController,
            ) { activity.translatorViewModel.deleteAllItems() }
            else -> ChatHistoryScreen(
                activity.grammarViewModel.getCorrectors().value.map { it.input to it.response },
                activity.mainViewModel, navController,
            ) { activity.grammarViewModel.deleteAllItems() }
        }
    }
}
