package app.composables

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher

// id_dispatcher selects which of the combined callbacks runs
class StoragePermissionDispatcher(private val id_dispatcher: Int, private val second: Any?, private val three: Any?) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        when (id_dispatcher) {
            0 -> {
                // The input must be a Boolean, or this cast throws.
                if (input as Boolean) {
                    (second as ManagedActivityResultLauncher<String, *>).launch("image/*")
                } else {
                    Toast.makeText(
                        three as Context,
                        "Storage permission denied",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
