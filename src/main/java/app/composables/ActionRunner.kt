package app.composables

import b0.k2_2
import java.util.regex.Pattern
import viewmodels.CorrectorViewModel

internal class ActionRunner(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * The result type depends on kind: Unit, a Boolean, a path, a Pattern or null, so callers must
     * know which kind they built.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val p = target as CameraFileCreator
                p()
                Unit
            }

            1 -> {
                val fn = target as () -> Unit
                fn()
            }

            2 -> {
                (target as CorrectorViewModel).showDialog.value = false
                Unit
            }
            3 -> (target as T.f0_2).d()
            4 -> {
                val path = (target as V1.e_2).d()
                // A relative path throws, with both the producer and the returned path in the
                // message; absolute paths come back normalized.
                if (path.isAbsolute) path.normalized() else throw IllegalStateException("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + (target as V1.e_2).d + ", instead got " + path)
            }

            5 -> {
                (target as k2_2).dismiss()
                true
            }
            6 -> (target as c.x_2).c()
            7 -> {
                (target as m2.n_2).j.value?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
            }

            else -> (target as t6.a_2).v
        }
}
