/*
 * Chooses the animation spec for a phase change. When arg.e holds for PreEnter then Visible, it
 * uses the scene's elementState spec, and for Visible then PostExit it uses the host's. Any other
 * pair, or a missing spec, gives defaultFloatSpring.
 */
package app.scaffold

class EnterExitOffsetSelector(
    val scene: Scene,
    val host: TransitionHost
) : (H.u0_2.b_2<TransitionPhase>) -> H.E_2<Float> {
    override fun invoke(arg: H.u0_2.b_2<TransitionPhase>): H.E_2<Float> {
        return if (arg.e(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
            scene.specs().elementState?.animationSpec ?: AnimationSpecs.defaultFloatSpring
        } else if (arg.e(TransitionPhase.Visible, TransitionPhase.PostExit)) {
            host.specs().elementState?.animationSpec ?: AnimationSpecs.defaultFloatSpring
        } else {
            AnimationSpecs.defaultFloatSpring
        }
    }
}
