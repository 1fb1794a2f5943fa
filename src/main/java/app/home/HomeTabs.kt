package app.home

import I8.M_2
import X0.E_2
import b0.E3_2
import b0.H3_2
import b0.I3_2
import b0.L0

object HomeTabs {
    /**
     * Icon entries share one shape: a drawable id, a text and a 24 modifier; only the id and text
     * differ.
     */
    val TESTS_TAB =
        l0.a_2(
            1956991583,
            { composer: d0.j_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.i()) {
                    // The body is skipped only when the 0xb bits of changed equal 2 and
                    // composer.i() returns true.
                    composer.C()
                } else {
                    val modifier = androidx.compose.foundation.layout.f_2.i(p0.h_2.a_2.a, 24)
                    L0.a(T0.c_2.a(2131231252, composer, 0), "Tests", modifier, 0L, composer, 440, 8)
                }
            },
            false,
        )

    val TESTS_LABEL =
        l0.a_2(
            -327457374,
            { composer: d0.j_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    val text = M_2.x(composer, 2131886214)
                    // Looked up on every pass; the cast throws unless the value found is an H3_2.
                    val style: E_2 = (composer.q(I3_2.a_6) as H3_2).o
                    E3_2.b(text, null, 0L, B3.b_2.C(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526)
                }
            },
            false,
        )

    val HISTORY_TAB =
        l0.a_2(
            237104072,
            { composer: d0.j_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    val modifier = androidx.compose.foundation.layout.f_2.i(p0.h_2.a_2.a, 24)
                    L0.a(T0.c_2.a(2131231019, composer, 0), "History", modifier, 0L, composer, 440, 8)
                }
            },
            false,
        )

    val HISTORY_LABEL =
        l0.a_2(
            -390055349,
            { composer: d0.j_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    val text = M_2.x(composer, 2131886211)
                    val style: E_2 = (composer.q(I3_2.a_6) as H3_2).o
                    E3_2.b(text, null, 0L, B3.b_2.C(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526)
                }
            },
            false,
        )

    /**
     * Uses the same History text and 24 modifier as HISTORY_TAB but a different drawable id.
     */
    val HISTORY_ALT_TAB =
        l0.a_2(
            950301991,
            { composer: d0.j_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    val modifier = androidx.compose.foundation.layout.f_2.i(p0.h_2.a_2.a, 24)
                    L0.a(T0.c_2.a(2131231246, composer, 0), "History", modifier, 0L, composer, 440, 8)
                }
            },
            false,
        )

    val SECOND_LABEL =
        l0.a_2(
            323142570,
            { composer: d0.j_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.i()) {
                    composer.C()
                } else {
                    // Every label passes size 10 and the same trailing 3072, 0 and 65526 alongside
                    // its own text and style.
                    val text = M_2.x(composer, 2131886213)
                    val style: E_2 = (composer.q(I3_2.a_6) as H3_2).o
                    E3_2.b(text, null, 0L, B3.b_2.C(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526)
                }
            },
            false,
        )
}
