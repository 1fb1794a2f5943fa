/*
 * Hosts the app's single activity. onCreate builds one repository over the history database and
 * creates four view models through ViewModelProvider. It also prepares a permission request before
 * calling setContent, and ComposeNavHost reads the view model fields, so they must be assigned
 * first. Inside the host, a premium flag that is refreshed on every resume is passed to
 * MainNavGraph together with a consent result and a close-app flag. The start route depends on a
 * stored intro_complete value.
 */
package com.seldatro.english.grammar

import android.Manifest
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import app.permissions.MultiplePermissionsRequester
import app.state.PermissionRequestState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.HistoryDatabase
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2

import navigation.MainNavGraph


import theme.AppTheme

import timber.log.Timber

import u7.E_2

import viewmodels.CorrectorViewModel
import viewmodels.CorrectorViewModelFactory
import viewmodels.MainViewModel
import viewmodels.TranslateViewModelFactory
import viewmodels.TranslatorViewModel
import viewmodels.WriterViewModel
import viewmodels.WriterViewModelFactory

class MainActivity : AppCompatActivity(), E_2 {

    /**
     * Each of these is assigned in onCreate before setContent; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var translatorViewModel: TranslatorViewModel
    lateinit var grammarViewModel: CorrectorViewModel
    lateinit var writerViewModel: WriterViewModel
    lateinit var permissionState: PermissionRequestState

    @Composable
    fun ComposeNavHost(
        modifier: Modifier, navController: NavController
    ) {
        val systemUiController = rememberSystemUiController()

        val isDarkTheme = isSystemInDarkTheme()

        val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
        // Seeded from d_2.c() and kept across recompositions; the resume effect below writes it
        // again, so the flag can change while the host stays composed.
        val premiumState = remember { mutableStateOf(d_2.c()) }

        // Consent is only considered for users without premium
        val showConsent = remember(readFlag(premiumState)) {
            // When premiumState is true, e_2.C.a().h() is never called and the result is false;
            // because the remember key is the flag itself, a change in premium status recomputes
            // showConsent.
            if (!premiumState.value) {
                Timber.tag("showConsent").d(e_2.C.a().h().toString())
                e_2.C.a().h()
            } else {
                false
            }
        }
        val introComplete = remember {
            // Read once with false as the default; nothing here writes it, so the start route
            // below is fixed when the host is first composed.
            mutableStateOf(M7.a_2.a_3.b(e_2.C.a().h, "intro_complete", false))
        }
        val closeApp = remember { mutableStateOf(false) }

        // Keyed on the lifecycle state, so the effect restarts on every transition, but only
        // RESUMED re-reads d_2.c(), for example after the user returns from another app.
        LaunchedEffect(lifecycleState.value) {
            if (lifecycleState.value == Lifecycle.State.RESUMED) {
                premiumState.value = d_2.c()
            }
        }
        // MainNavGraph receives closeApp; once a route sets it to true this effect finishes the
        // activity, while the initial false does nothing.
        LaunchedEffect(closeApp.value) {
            if (closeApp.value) {
                finish()
            }
        }

        // Re-applied on each recomposition; darkIcons is true only under a light system theme, so
        // the bar icons contrast with the theme colors.
        systemUiController.setNavigationBarColor(color = MaterialTheme.colorScheme.onSecondary, darkIcons = !isDarkTheme)
        systemUiController.setStatusBarColor(color = MaterialTheme.colorScheme.primary, darkIcons = !isDarkTheme)

        val navigator = rememberNavController()

        // Reassigned on each recomposition to the controller remembered above, so the view model
        // holds the same controller that drives this NavHost.
        mainViewModel.navController = navigator

        NavHost(
            navController = navigator,
            startDestination = if (introComplete.value) {
                "home_tabs_page"
            } else {
                "onboarding_screen"
            },
            modifier = modifier,
            enterTransition = { fadeIn(animationSpec = tween(400)) },
            exitTransition = { fadeOut(animationSpec = tween(400)) },
            popEnterTransition = { fadeIn(animationSpec = tween(400)) },
            popExitTransition = { fadeOut(animationSpec = tween(400)) },
            builder = MainNavGraph(this, navigator, closeApp, premiumState, showConsent),
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Database Instance -----------------------------------------------------------------**/
        val db = HistoryDatabase.getDatabase(applicationContext).getDao()
        // This single instance is passed to all three factories below, so the translator, writer
        // and corrector view models share one repository.
        val repository = DatabaseRepository(db)

        /** ViewModels Instances -------------------------------------------------------------**/
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        /**============================================================================
         * Permissions
         * =============================================================================**/
        val permissionsArray: MutableList<String> =
            mutableListOf(Manifest.permission.CAMERA)
        // For example, API 33 requests CAMERA and READ_MEDIA_IMAGES, API 30 requests CAMERA and
        // READ_EXTERNAL_STORAGE, and API 28 also adds WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsArray.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionsArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissionsArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        val helper = PermissionRequestState()
        val requester = MultiplePermissionsRequester(this, permissionsArray.toTypedArray())
        // Only this callback forwards to the helper; the requester is attached to the helper and
        // exposed through permissionState afterwards.
        requester.onGranted = { helper.onPermissionsGranted() }
        requester.onRationale = { _, _ -> }
        requester.onDenied = { _, _ -> }
        requester.onPermanentlyDenied = { _, _, _ -> }
        helper.requester = requester
        permissionState = helper

        translatorViewModel =
            ViewModelProvider(this, TranslateViewModelFactory(repository))[TranslatorViewModel::class.java]
        writerViewModel =
            ViewModelProvider(this, WriterViewModelFactory(repository))[WriterViewModel::class.java]
        grammarViewModel =
            ViewModelProvider(this, CorrectorViewModelFactory(repository))[CorrectorViewModel::class.java]

        /**============================================================================
         * OnCreate Methods
         * =============================================================================**/
        setContent {
            // setContent runs last, so every lateinit view model is assigned before ComposeNavHost
            // reads mainViewModel. The scaffold shows the view model's snackbars and puts the nav
            // host in its padding.
            AppTheme(false) {
                MainScaffoldContent(this@MainActivity)()
            }
        }
    }

    companion object {
        /**
         * A plain read of the value; ComposeNavHost uses it as the remember key for showConsent,
         * so that block reruns whenever the value changes.
         */
        @JvmStatic
        fun readFlag(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }

}
