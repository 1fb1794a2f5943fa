package app.composables

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Mode picks the action; both return Unit.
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

            else -> {
                // A null owner skips the call, and the function's own result is discarded.
                val action = owner as (() -> Any?)?
                if (action != null) {
                    action()
                }
                Unit
            }
        }
    }
}
