package com.seldatro.english.grammar

import b0.o2_2

import androidx.compose.runtime.Composer

class MainViewModelContent(private val activity: MainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the input is reported unchanged and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            o2_2.b(activity.mainViewModel.drawerState.value, null, null, composer, 0, 6)
        }
    }
}
