/*
 * Ignores the transition and builds a new spec from H.m_2.b(0f, 7, null) on every call.
 */
package app.scaffold

object ZeroSpringSpecProvider : (H.u0_2.b_2<*>) -> H.E_2<Float> {
    override fun invoke(arg: H.u0_2.b_2<*>): H.E_2<Float> = H.m_2.b(0f, 7, null)
}
