package app.chat

import viewmodels.CorrectorViewModel

class ScrollNearEndCoroutine(
    private val controller: CorrectorViewModel,
    private val scrollState: I.q0_2,
) {
    suspend fun invoke() {
        if (controller.autoScroll) {
            val state = scrollState
            // With d at 1000 and a_6 at 850, remaining is 150, so it scrolls to d.
            val remaining = state.d.j() - state.a_6.j()
            // Follow the end only when the view is already close to it.
            if (remaining < 200) {
                I.q0_2.f(state, state.d.j())
            }
        }
    }
}
