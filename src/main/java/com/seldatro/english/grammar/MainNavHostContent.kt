package com.seldatro.english.grammar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import androidx.navigation.NavHostController

/**
 * A composable function type: call it on this class (`MainNavHostContent(activity)(padding)`),
 * not as a function value; the Compose compiler plugin gives such a class no function-type bridge.
 */
class MainNavHostContent(private val activity: MainActivity) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
            val modifier = Modifier.padding(innerPadding)

            val navController = NavHostController(LocalContext.current)

            activity.ComposeNavHost(modifier, navController)
    }
}
