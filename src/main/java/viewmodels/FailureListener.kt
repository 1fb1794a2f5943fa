/*
 * Turns a Play services task failure into a call to a Kotlin callback, after printing the stack
 * trace.
 */
package viewmodels

import com.google.android.gms.tasks.OnFailureListener

class FailureListener : OnFailureListener {
    private val callback: Function<*>

    constructor(callback: (String) -> Unit) {
        this.callback = callback
    }

    constructor(callback: (Any?, Any?) -> Unit) {
        this.callback = callback
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        // A two-argument callback gets the "Error: " message and the exception; any other callback
        // is cast to the one-argument form.
        @Suppress("UNCHECKED_CAST")
        if (callback is Function2<*, *, *>) (callback as (Any?, Any?) -> Unit)("Error: ${e.message}", e)
        else (callback as (String) -> Unit)("Error: ${e.message}")
    }

    // Removes the first registered occurrence of the callback from the shared observer list
    fun unregister() {
        synchronized(n0.k_2.c) {
            n0.k_2.h = (n0.k_2.h as Iterable<Any?>) - callback
        }
    }
}
