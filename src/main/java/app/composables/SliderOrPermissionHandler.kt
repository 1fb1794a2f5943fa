/*
 * Acts as a permission-result callback. With dispatch id 0, a granted result uses the second value
 * as a launcher opening a picker for any image type, and a denial shows a toast through the third
 * value as Context.
 */
package app.composables

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher

// id_dispatcher selects which of the combined callbacks runs
class SliderOrPermissionHandler(private val id_dispatcher: Int, private val second: Any?, private val three: Any?) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        // Any id other than 0 makes the call do nothing.
        when (id_dispatcher) {
            0 -> {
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
