/*
 * Holds shared animation values and small factories. The two converter objects below are paired
 * into one two-way converter. The default specs are each built with a first argument of 400f. The
 * two factories wrap a FloatSpec with initial value 0f in TransitionSpecs, one for a scene and one
 * for a host.
 */
package app.scaffold

import H.L0

object AnimationSpecs {
    val twoDimConverter: L0<w0.Y_2, H.p_2> =
        L0(ToVectorConverter, FromVectorConverter)

    val defaultFloatSpring: H.j0_2<Float> = H.m_2.b(400f, 5, null)
    val defaultSizeSpring: H.j0_2<k1.h_2> = H.m_2.b(400f, 1, k1.h_2(G0.e_2.e(1, 1)))
    val defaultOffsetSpring: H.j0_2<k1.j_2> = H.m_2.b(400f, 1, k1.j_2(A4.b_2.e(1, 1)))

    /**
     * The default argument repeats defaultFloatSpring's arguments but builds a new object on each
     * call.
     */
    fun createScrollSpec(spec: H.J0_2<Float> = H.m_2.b(400f, 5, null)): SceneImpl =
        SceneImpl(TransitionSpecs(FloatSpec(0f, spec)))

    fun createTargetSpec(spec: H.J0_2<Float> = H.m_2.b(400f, 5, null)): TransitionHostImpl =
        TransitionHostImpl(TransitionSpecs(FloatSpec(0f, spec)))

    object ToVectorConverter : (w0.Y_2) -> H.p_2 {
        override fun invoke(arg: w0.Y_2): H.p_2 =
            arg.a.let { H.p_2(w0.Y_2.b(it), w0.Y_2.c(it)) }
    }

    object FromVectorConverter : (H.p_2) -> w0.Y_2 {
        override fun invoke(arg: H.p_2): w0.Y_2 =
            arg.run { w0.Y_2(A4.b_2.g(a, b)) }
    }
}
