package app.dispatch

import I8.E_2
import I8.K0_2
import I8.M_2
import I8.O_2
import I8.S_2
import I8.Y_2
import I8.a0_2
import N8.o_2

abstract class MainDispatcher: E_2(), S_2 {
    abstract fun immediate(): MainDispatcher

    override fun I(durationMillis: Long, block: K0_2, context: o8.f_2): a0_2 =
        O_2.a.I(durationMillis, block,
                context)

    override fun toString(): String {
        // read only for its class initialization
        Y_2.a
        val main = o_2.a
        val name = if (this === main) {
            "Dispatchers.Main"
        } else {
            // If immediate() throws UnsupportedOperationException, there is no match, so the name
            // falls back to the class name plus M_2.o.
            val immediate = try {
                main.immediate()
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) "Dispatchers.Main.immediate" else null
        }
        return name ?: "${this::class.java.simpleName}@${M_2.o(this)}"
    }
}
