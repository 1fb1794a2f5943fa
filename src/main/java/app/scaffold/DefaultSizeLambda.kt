package app.scaffold

import H.Z0_2
import H.m_2

/** Returns the same spring spec for any start and end size. */
class DefaultSizeLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), x8.p_2 {

    /**
     * Both size arguments are ignored, so every call builds an equal 400.0f spec.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        Z0_2.a
        val threshold = A4.b_2.e(1, 1)
        return m_2.b(400.0f, 1, k1.j_2(threshold))
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultSizeLambda(2)
    }
}
