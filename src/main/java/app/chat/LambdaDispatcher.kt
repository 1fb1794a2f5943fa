/*
 * Runs one of several one-argument handlers on a stored target, with kind choosing how the
 * argument and the target are cast and what is done. The two secondary constructors fix kind at 7
 * or 1, so their callers never pass a number. Kinds 1, 2 and 6 return a computed value, and the
 * others write into the target and return Unit.
 */
package app.chat

import ui.unit.D1_2
import viewmodels.CorrectorViewModel
import java.util.concurrent.CancellationException

class LambdaDispatcher(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    constructor(binder: r6.c0_2, view: v6.n_2) : this(view, 7)

    constructor(offsetY: (Any?) -> Any?) : this(offsetY, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val newText = p1 as String
                val viewModel = target as CorrectorViewModel
                viewModel.inputText.value = newText
                return Unit
            }
            1 -> {
                // The low 32 bits of the packed size hold the height.
                val height = ((p1 as k1.j_2).a and 0xffffffffL).toInt()
                // The target function maps the height to a number, which is truncated to Int,
                // passed to G0.e_2.e with 0 and wrapped in k1.h_2.
                val offset = G0.e_2.e(0, ((target as (Any?) -> Any?).invoke(height) as Number).toInt())
                return k1.h_2(offset)
            }
            2 -> {
                val scope = p1 as I8.I_2
                val view = target as androidx.compose.ui.platform.a_2
                return P0.Z_2(view, view.textInputService, scope)
            }
            3 -> {
                val position = (p1 as v0.c_2).a
                (target as T.m0_2).b(position)
                return Unit
            }
            4 -> {
                val variable = p1 as G6.e_2
                val owner = target as X5.b_2
                val set = owner.f.get(variable.a()) as Set<*>?
                val list = set?.toList()
                if (list != null) {
                    for (s in list as List<String>) {
                        owner.e.remove(s)
                        val observers = owner.g.get(s) as S5.y_2?
                        if (observers != null) {
                            val iterator = observers.a_2()
                            while (iterator.hasNext()) {
                                (iterator.next() as () -> Any?).invoke()
                            }
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val error = p1 as Throwable?
                val worker = target as androidx.work.k_2
                // A null error means normal completion, which is accepted only if the future is
                // already done; otherwise this throws IllegalArgumentException.
                if (error == null) {
                    if (!worker.c.isDone()) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    worker.c.cancel(true)
                } else {
                    val future: W2.c_2 = worker.c
                    val cause = error.cause
                    // The wrapped cause is preferred, so an error that has a cause reports the
                    // cause, and one without reports itself.
                    future.j(cause ?: error)
                }
                return Unit
            }
            6 -> {
                val destination = p1 as androidx.navigation.g_2
                // Returns true only when destination.h is not already a key of m.
                return !(target as androidx.navigation.c_2).m.containsKey(destination.h)
            }
            7 -> {
                val scale = p1 as D1_2
                val imageScale = r6.b_2.U(scale)
                (target as v6.n_2).imageScale = imageScale
                return Unit
            }
            else -> {
                val hint = p1 as String
                (target as v6.w_2).setHint(hint)
                return Unit
            }
        }
    }
}
