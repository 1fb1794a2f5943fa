/*
 * Counterpart of EnterExitOffsetSelector that reads floatSpec instead of elementState. It uses the
 * scene's spec for PreEnter then Visible and the host's for Visible then PostExit, with
 * defaultFloatSpring otherwise or when the spec is missing.
 */
package app.scaffold

class EnterExitSpecSelector(
    val scene: Scene,
    val host: TransitionHost
) : (H.u0_2.b_2<TransitionPhase>) -> H.E_2<Float> {
    override fun invoke(arg: H.u0_2.b_2<TransitionPhase>): H.E_2<Float> {
        return if (arg.e(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
            scene.specs().floatSpec?.animationSpec ?: AnimationSpecs.defaultFloatSpring
        } else if (arg.e(TransitionPhase.Visible, TransitionPhase.PostExit)) {
            host.specs().floatSpec?.animationSpec ?: AnimationSpecs.defaultFloatSpring
        } else {
            AnimationSpecs.defaultFloatSpring
        }
    }
}
