package app.composables

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Mode picks the action; modes 0, 1 and 3 return Unit and the others return their call's result.
 */
internal class UtilityAction(
    private val owner: Any?,
    private val mode: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                (owner as ManagedActivityResultLauncher<String, *>).launch("image/*")
                Unit
            }

            1 -> {
                I8.J_2.b((owner as P0.Z_2).e, null)
                Unit
            }

            2 -> (owner as T1.n_2).a.a()

            3 -> {
                // A null action is skipped and still yields Unit.
                val action = owner as (() -> Any?)?
                if (action != null) {
                    action()
                }
                Unit
            }

            4 -> (owner as j8.a_2<*>).get() as L6.f_2

            else -> G0.d_2.h(owner as Context)
        }
    }
}
