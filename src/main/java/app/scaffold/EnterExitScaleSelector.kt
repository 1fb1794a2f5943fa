/*
 * Follows the same mapping as EnterExitAlphaSelector but reads floatSpec instead of elementState,
 * so Visible or a null floatSpec gives 1.
 */
package app.scaffold

class EnterExitScaleSelector(
    val scene: Scene,
    val host: TransitionHost
) : (TransitionPhase) -> Float {
    override fun invoke(arg: TransitionPhase): Float {
        return when (arg) {
            TransitionPhase.Visible -> 1.0f
            TransitionPhase.PreEnter -> scene.specs().floatSpec?.value ?: 1.0f
            TransitionPhase.PostExit -> host.specs().floatSpec?.value ?: 1.0f
        }
    }
}
