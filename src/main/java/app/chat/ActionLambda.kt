/*
 * Runs one of several no-argument actions on a single stored target, where kind picks both the
 * type target is cast to and what is done. Kinds 2 through 5 return a value and the rest return
 * Unit. A target that does not match its kind's cast throws ClassCastException only when invoked,
 * not when constructed.
 */
package app.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.ParcelableSnapshotMutableState
import b0.S2_2
import helpers.ActivityHelper
import java.util.regex.Pattern

class ActionLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                ActivityHelper.launch(target as AppCompatActivity)
                return Unit
            }
            1 -> {
                val toggle = target as R.d_2
                toggle.K.invoke(!toggle.J)
                return Unit
            }
            2 -> return H1.a_2.J((target as Y.p_2).a())
            3 -> return (target as S2_2).k
            4 -> {
                val regex = (target as m2.n_2).c
                // Flag 2 is Pattern.CASE_INSENSITIVE; a null c yields null instead of a compiled
                // pattern.
                return if (regex != null) Pattern.compile(regex, 2) else null
            }
            5 -> return (target as o6.l_2).div2Component.t()
            6 -> {
                val state = (target as x6.j_2).d
                state.a(x6.k_2.a(state.g, false, 0, 0, null, null, 30))
                return Unit
            }
            else -> {
                (target as ParcelableSnapshotMutableState<Any?>).value = false
                return Unit
            }
        }
    }
}
