package com.seldatro.english.grammar

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer

import b0.Q1_2

class MainScaffoldContent(private val activity: MainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the input is reported unchanged and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Slots are positional. The view-model content goes fourth, and the nav host, which
            // receives the inner padding, goes tenth.
            Q1_2.b(
                f_2.c, null, null,
                l0.b_2.b(-248591133, composer, MainViewModelContent(activity)),
                null, 0, 0L, 0L, null,
                l0.b_2.b(-285184724, composer, MainNavHostContent(activity)),
                composer, 805309446, 502
            )
        }
    }
}
