package com.seldatro.english.grammar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import androidx.navigation.NavHostController

class MainNavHostContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
            val modifier = Modifier.padding(innerPadding)

            val navController = NavHostController(LocalContext.current)

            activity.ComposeNavHost(modifier, navController)
    }
}
