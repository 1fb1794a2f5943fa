/*
 * A one-argument callback whose branch is fixed by the dispatch id. Id 0 handles a permission
 * result, and any other id reads a list element and returns null.
 */
package app.composables

import android.content.Context
import android.widget.Toast

// id_dispatcher selects which of the combined callbacks runs
class DispatchingLambda(private val id_dispatcher: Int, private val second: Any?, private val three: Any?) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? = when (id_dispatcher) {
        0 -> {
            // True runs the second value as a callback and false shows a toast using the third
            // value as Context. A non-Boolean input throws.
            if (input as Boolean) {
                (second as () -> Unit).invoke()
            } else {
                Toast.makeText(
                    three as Context,
                    "Camera permission denied",
                    Toast.LENGTH_SHORT
                ).show()
            }
            Unit
        }
        else -> {
            val index = (input as Number).toInt()
            (three as List<*>)[index]
            null
        }
    }
}
