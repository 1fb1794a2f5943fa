package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.chat.PreviewComposables
import app.home.HomeTabScreen
import app.support.ChatHistoryScreen
import app.support.OnboardingScreenWrapper
import app.support.SettingsDialogContent
import com.seldatro.english.grammar.MainActivity

/**
 * The app's destinations: the onboarding, the home tabs, the settings and each tool's AI chat.
 * Back on the onboarding ends the app through [closeApp]; back on home opens the exit dialog.
 * [showConsent] is not read by any destination.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun MainNavGraph(
    activity: MainActivity,
    navController: NavHostController,
    closeApp: MutableState<Boolean>,
    premiumState: MutableState<Boolean>,
    showConsent: Boolean,
): NavGraphBuilder.() -> Unit = {
    composable("onboarding_screen") {
        BackHandler { closeApp.value = true }
        OnboardingScreenWrapper(activity.mainViewModel)
    }
    composable("home_tabs_page") {
        BackHandler { activity.mainViewModel.isDialogVisible.value = true }
        HomeTabScreen(
            isFocusableElseTouchable = premiumState.value,
            permissionUtils = activity.permissionHelper,
            mainViewModel = activity.mainViewModel,
            writerViewModel = activity.progressViewModel,
            correctorViewModel = activity.grammarViewModel,
            translateViewModel = activity.historyViewModel,
            navController = navController,
            bottomNavChanged = {},
        )
    }
    composable("settings") {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = PreviewComposables.titleLambda,
                    navigationIcon = {
                        IconButton(onClick = { navController.navigateUp() }, content = PreviewComposables.backArrowLambda)
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
                )
            },
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                SettingsDialogContent(activity.mainViewModel)
            }
        }
    }
    composable("ai_translator_chat/{screen}") { entry ->
        val messages = when (entry.arguments?.getString("screen")) {
            "writer_screen" -> activity.progressViewModel.getWriters().value.map { it.input to it.response }
            "translator_screen" -> activity.historyViewModel.getTranslators().value.map { it.input to it.response }
            else -> activity.grammarViewModel.getCorrectors().value.map { it.input to it.response }
        }
        ChatHistoryScreen(messages, activity.mainViewModel, navController)
    }
}
