package com.seldatro.english.grammar

import androidx.compose.material3.SnackbarHost

import androidx.compose.runtime.Composable

/**
 * A composable function type: call it on this class (`MainViewModelContent(activity)()`), not as a
 * function value; the Compose compiler plugin gives such a class no function-type bridge.
 */
class MainViewModelContent(private val activity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            SnackbarHost(activity.mainViewModel.snackbarHostState.value)
    }
}
