/*
 * Gives Java callers a static App.getContext() that returns whatever AppState.context holds.
 */
package application

import android.content.Context
import state.AppState

/** The application context held by [AppState]. */
object App {
    @JvmStatic
    fun getContext(): Context = AppState.context
}
