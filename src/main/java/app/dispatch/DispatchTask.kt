/*
 * Runnable that carries one of two deferred calls, picked by the constructor that built it: kind 0
 * calls B on the l_2 target with the f_2 argument and Unit, and kind 1 passes the ViewPager2's
 * width, read when run, to the t6.c_2 callback.
 */
package app.dispatch

import I8.l_2
import J8.f_2
import androidx.viewpager2.widget.ViewPager2

class DispatchTask : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    @JvmField
    val argument: Any?

    constructor(dispatcher: l_2, block: f_2) {
        this.kind = 0
        this.target = dispatcher
        this.argument = block
    }

    constructor(pager: ViewPager2, callback: t6.c_2, view: ViewPager2) {
        this.kind = 1
        this.target = callback
        this.argument = view
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as l_2).B(argument as f_2, Unit)
            }
            else -> {
                (target as t6.c_2).invoke((argument as ViewPager2).width)
            }
        }
    }
}
