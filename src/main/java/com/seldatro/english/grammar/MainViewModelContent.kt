package com.seldatro.english.grammar

import androidx.compose.material3.SnackbarHost

import androidx.compose.runtime.Composable

class MainViewModelContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
            SnackbarHost(activity.mainViewModel.drawerState.value)
    }
}
