package app.composables

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import java.util.concurrent.CancellationException

// id_dispatcher selects which of the combined callbacks runs
class StoragePermissionDispatcher(private val id_dispatcher: Int, private val second: Any?, private val three: Any?) : (Any?) -> Unit {
    /**
     * Each case casts input, second and three to the types it expects. A mismatch throws
     * ClassCastException.
     */
    override operator fun invoke(input: Any?) {
        when (id_dispatcher) {
            0 -> {
                // Case 0: granted storage permission opens the launcher for any image MIME type,
                // and denial shows a toast.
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
            1 -> {
                val packedSize = (input as k1.g_2).a
                val density = second as k1.b_2
                val dpSize = A4.b_2.e(density.f0(k1.g_2.b(packedSize)), density.f0(k1.g_2.a(packedSize)))
                (three as d0.k0_2).setValue(k1.j_2(dpSize))
            }
            2 -> {
                val latch = second as d0.Y_2
                val continuation = three as I8.l_2
                // The removal holds latch.a's monitor, so it does not interleave with other code
                // that locks the same object.
                synchronized(latch.a) {
                    latch.b.remove(continuation)
                }
            }
            3 -> {
                // Case 3: a null throwable means success, and completer.a receives three's K()
                // result.
                val ex = input as Throwable?
                val completer = second as p1.b_2
                if (ex != null) {
                    // Both error paths set d first. a, b and c are cleared only when the call on
                    // b.d returns true.
                    if (ex is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.d.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.d.h(ex)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    completer.a((three as I8.Q_2).K())
                }
            }
            else -> {
                // Last case: input sets whether three's text can be selected.
                val selectable = input as Boolean
                (three as v6.q_2).setTextIsSelectable(selectable)
            }
        }
    }
}
