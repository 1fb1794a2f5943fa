/*
 * Runs one of ten bodies, chosen by variant, on the stored target and the single argument. Each
 * body casts target and argument to the types it expects, so a variant paired with a target of
 * another type fails with a ClassCastException. Variants 3 and 7 ignore the argument. Variants 0,
 * 3, 5 and 7 return a value they build, and the others return k8.C_2.a.
 */
package app.scaffold

import K.`T_2$a`
import android.app.Dialog

/** Single-argument lambda group; [variant] picks the body that runs on [target]. */
class ActionLambda(@JvmField val target: Any?, @JvmField val variant: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), x8.l_2 {

    /**
     * The scope argument is not kept; only state is stored, with variant 2.
     */
    constructor(state: P.Y_2?, scope: `T_2$a`?) : this(state, 2)

    /**
     * Builds variant 0, which calls target as a one-argument function.
     */
    constructor(transform: x8.l_2?) : this(transform as kotlin.jvm.internal.Lambda<*>?, 0)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // The argument packs two 32-bit halves in one Long, and shifting right by 32 keeps
                // the upper half, e.g. 0x0000000500000007 gives 5.
                val x = ((p1 as k1.j_2).a shr 32).toInt()
                val offset = G0.e_2.e(((target as x8.l_2).invoke(x) as Number).toInt(), 0)
                return k1.h_2(offset)
            }
            1 -> {
                val value = (p1 as Number).toLong()
                (target as H.a0_2).l = value
                return k8.C_2.a
            }
            2 -> {
                val delta = (p1 as Number).toFloat()
                val state = target as P.Y_2
                val count = state.b.o()
                val model = state.b
                // When o() returns 0 the ratio is forced to 0, so a zero divisor never yields an
                // infinite or NaN value here.
                val steps = z8.a_2.b(if (count != 0) delta / model.o() else 0.0f)
                val index = model.i(model.j() + steps)
                model.r.b(index)
                return k8.C_2.a
            }
            3 -> {
                return P0.O_2(target as P0.B0_2?, 0)
            }
            4 -> {
                val shown = p1 as Boolean?
                (target as T.f0_2).q.setValue(shown)
                return k8.C_2.a
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as MutableList<Any?>).add((target as G._a).invoke() as Float?)
                return true
            }
            6 -> {
                val receiver = p1 as V0.A_2
                val key = V0.u_2.d_4
                receiver.a(key, target as String?)
                return k8.C_2.a
            }
            7 -> {
                val dialog: Dialog = target as o1.z_2
                dialog.show()
                return P0.O_2(dialog, 1)
            }
            8 -> {
                val parent = (p1 as M0.r).V()!!
                (target as o1.B_2).k(parent)
                return k8.C_2.a
            }
            else -> {
                val div = p1 as s7.q_2
                if (div is s7.q_2.n_2) {
                    (target as l8.k_2).removeLast()
                }
                return k8.C_2.a
            }
        }
    }
}
