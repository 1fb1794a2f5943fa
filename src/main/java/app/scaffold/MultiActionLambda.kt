/*
 * Runs one of twelve bodies, chosen by variant, on the stored target and the single argument;
 * values 11 and up all fall to the final drawing branch. Only variant 10 uses a second field,
 * source, which the secondary constructor sets after the primary one has stored result as target.
 * Variant 10 is meant to be called once per node in a traversal, and it accumulates into the
 * shared result object across those calls.
 */
package app.scaffold

import ui.unit.M3
import ui.unit.N3_2

/** Single-argument lambda group; [variant] picks the body that runs on [target]. */
class MultiActionLambda(@JvmField val target: Any?, @JvmField val variant: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), x8.l_2 {

    /** The start event that variant 10 hands to each node's start callback. */
    private var source: s0.b_2? = null

    /**
     * Result and source are kept; node is dropped.
     */
    constructor(source: s0.b_2?, node: s0.f_2?, result: kotlin.jvm.internal.t_2?) : this(result, 10) {
        // Runs after the primary constructor, so target already holds result and variant is 10
        // when source is assigned.
        this.source = source
    }

    constructor(transform: x8.l_2?) : this(transform as kotlin.jvm.internal.Lambda<*>?, 0)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Masking with 0xffffffff keeps the lower 32 bits of the packed value, e.g.
                // 0x0000000500000007 gives 7, which is then passed as the second argument with 0
                // first.
                val y = ((p1 as k1.j_2).a and 0xffffffffL).toInt()
                val offset = G0.e_2.e(0, ((target as x8.l_2).invoke(y) as Number).toInt())
                return k1.h_2(offset)
            }
            1 -> {
                return T.v_2(target as Y.V_2?)
            }
            2 -> {
                val change = p1 as I0.y_2
                val delta = I0.o_2.f(change, false)
                (target as T.m0_2).d(delta)
                change.a()
                return k8.C_2.a
            }
            3 -> {
                val position = ((target as x8.a_2).invoke() as v0.c_2).a
                return v0.c_2(position)
            }
            4 -> {
                val storage = p1 as m7.e_2
                val ids = target as Set<*>
                // The ids are bound as query arguments
                val placeholders = l8.s_2.z0(ids.map { "?" }, ", ", "(", ")", null, 56)
                return storage.V(
                    "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n " + placeholders,
                    ids.map { it.toString() }.toTypedArray()
                )
            }
            5 -> {
                val key = p1 as String
                return !(target as m2.n_2).c().contains(key)
            }
            6 -> {
                val item = p1 as P6.c_2
                val changes: List<N3_2>? = item.a.c().h()
                val contains: Boolean
                // A non-null change list decides on its own, and the target's p() result is
                // consulted only when that list is null; a null result there counts as no data
                // change.
                if (changes != null) {
                    contains = changes.contains(N3_2.DATA_CHANGE)
                } else {
                    val mode = (target as l8.k_2).p() as M3?
                    if (mode != null) {
                        contains = when (mode) {
                            M3.DATA_CHANGE, M3.ANY_CHANGE -> true
                            else -> false
                        }
                    } else {
                        contains = false
                    }
                }
                return contains
            }
            7 -> {
                val compositeLogId = p1 as o6.i
                val expectedId = (target as R5.a_2).a
                return compositeLogId.a == expectedId
            }
            8 -> {
                val error = p1 as Exception
                (target as T.s_2).invoke(error, r6.n0_2.e)
                return k8.C_2.a
            }
            9 -> {
                val color = (p1 as Number).toInt()
                (target as v6.w_2).setTextColor(color)
                return k8.C_2.a
            }
            10 -> {
                val node = p1 as s0.f_2
                val action: O0.G0_2
                // Nodes with o false are skipped along with their subtree, and only the rest have
                // their callback p invoked with source.
                if (!node.o) {
                    action = O0.G0_2.SkipSubtreeAndContinueTraversal
                } else {
                    // A node that already holds s is rejected: the message goes to I.y_2.E and a
                    // NullPointerException is thrown.
                    if (node.s != null) {
                        I.y_2.E("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    node.s = node.p!!.invoke(source)
                    val result = target as kotlin.jvm.internal.t_2
                    // result.c is ORed across calls, so it turns true once any node's callback
                    // returns non-null and never reverts to false.
                    result.c = result.c || node.s != null
                    action = O0.G0_2.ContinueTraversal
                }
                return action
            }
            else -> {
                val drawScope = p1 as y0.d_2
                val holder = target as z0.c_2
                val clip = holder.l
                // The clip path is used only when n and v are both set and l is non-null;
                // otherwise the block draws with no clipping.
                if (holder.n && holder.v && clip != null) {
                    val block = holder.d
                    val context = drawScope.P0()
                    val previousSize = context.e()
                    // The finally block pairs o() with f() and restores the saved size even if the
                    // block throws, so the shared draw context is left as it was found.
                    context.a().o()
                    try {
                        context.a.a(clip, 1)
                        (block as x8.l_2).invoke(drawScope)
                    } finally {
                        context.a().f()
                        context.j(previousSize)
                    }
                } else {
                    (holder.d as x8.l_2).invoke(drawScope)
                }
                return k8.C_2.a
            }
        }
    }
}
