/*
 * Visible gives 1. PreEnter reads the scene's elementState value and PostExit reads the host's,
 * each falling back to 1 when elementState is null.
 */
package app.scaffold

class EnterExitAlphaSelector(
    val scene: Scene,
    val host: TransitionHost
) : (TransitionPhase) -> Float {
    override fun invoke(arg: TransitionPhase): Float {
        return when (arg) {
            TransitionPhase.Visible -> 1.0f
            TransitionPhase.PreEnter -> scene.specs().elementState?.value ?: 1.0f
            TransitionPhase.PostExit -> host.specs().elementState?.value ?: 1.0f
        }
    }
}
