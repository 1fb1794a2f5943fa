/*
 * Builds Handlers whose messages are posted asynchronously, by whichever route the running Android
 * version offers. At load time it also tries once to wrap a main-looper handler in f_2, and any
 * failure there is swallowed.
 */
package app.dispatch

import J8.f_2
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {
    @JvmField
    val dispatcherMode = 0

    init {
        // the main-looper dispatcher is built here but not kept
        val uiDispatcher = runCatching {
            f_2(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull() as MainDispatcher?
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the public static Handler.createAsync is called through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Before API 28 the hidden (Looper, Callback, boolean) constructor is tried with the async
        // flag set; if it is absent, a plain synchronous Handler is returned.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
