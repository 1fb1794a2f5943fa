package com.seldatro.english.grammar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import androidx.navigation.NavHostController

class MainNavHostContent(private val activity: MainActivity) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the padding's state unknown, compare it here: 4 means changed, 2
        // means the same.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // Recomposition is skipped only when innerPadding is unchanged and the composer allows
        // skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(innerPadding)

            val navController = NavHostController(composer.consume(LocalContext))

            activity.ComposeNavHost(modifier, navController, composer, 576)
        }
    }
}
