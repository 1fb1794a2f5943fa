package com.seldatro.english.grammar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MainScaffoldContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
            // The view-model content is the snackbar host, and the nav host receives the inner
            // padding.
            Scaffold(
                Modifier.fillMaxSize(),
                snackbarHost = { MainViewModelContent(activity)() },
                content = { MainNavHostContent(activity)(it) },
            )
    }
}
