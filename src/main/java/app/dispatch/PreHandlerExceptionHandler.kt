/*
 * Handles each exception passed to e by forwarding it, only on API 26 and 27, to Thread's
 * uncaught-exception pre-handler for the current thread; on other API levels it does nothing.
 */
package app.dispatch

import I8.F_2
import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class PreHandlerExceptionHandler : o8.a_2(F_2.a_2.c), F_2 {
    /**
     * Holding this means the reflective lookup has not run yet; afterwards it holds the found
     * Method or null.
     */
    @Volatile
    private var preHandler: Any? = this

    override fun e(e: Throwable, context: o8.f_2) {
        val api = Build.VERSION.SDK_INT

        if (Build.VERSION_CODES.O <= api && api < Build.VERSION_CODES.P) {
            val preHandler = this.preHandler
            val method = if (preHandler !== this) {
                preHandler as Method?
            } else {
                // looked up once; null is cached when missing or not public static
                val found = try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                        Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                    }
                } catch (t: Throwable) {
                    null
                }
                this.preHandler = found
                found
            }

            // The method is static, so it is invoked with a null receiver; when there is no method
            // or the result is not a handler, nothing is called.
            val handler = method?.invoke(null) as? Thread.UncaughtExceptionHandler
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
