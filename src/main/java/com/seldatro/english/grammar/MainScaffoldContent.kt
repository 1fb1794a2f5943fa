package com.seldatro.english.grammar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable function type: call it on this class (`MainScaffoldContent(activity)()`), not as a
 * function value; the Compose compiler plugin gives such a class no function-type bridge.
 */
class MainScaffoldContent(private val activity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // The view-model content is the snackbar host, and the nav host receives the inner
            // padding.
            Scaffold(
                Modifier.fillMaxSize(),
                snackbarHost = { MainViewModelContent(activity)() },
                content = { MainNavHostContent(activity)(it) },
            )
    }
}
