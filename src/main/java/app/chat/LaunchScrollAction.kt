package app.chat

import kotlinx.coroutines.launch

class LaunchScrollAction(
    private val scope: N8.c_2,
    private val scrollState: I.q0_2,
) : () -> Unit {

    override fun invoke() {
        // Runs in a coroutine, so invoke returns before the scroll to 0 finishes.
        scope.launch {
            I.q0_2.f(scrollState, 0)
        }
    }
}
