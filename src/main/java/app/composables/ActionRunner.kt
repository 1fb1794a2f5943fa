package app.composables

import androidx.compose.material3.SnackbarData
import viewmodels.CorrectorViewModel

internal class ActionRunner(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * The result type depends on kind: Unit or a Boolean, so callers must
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
                (target as CorrectorViewModel).showResult.value = false
                Unit
            }
            else -> {
                (target as SnackbarData).dismiss()
                true
            }
        }
}
