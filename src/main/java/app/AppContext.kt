/*
 * Returns AppState.context as it stands, and reads it anew on every call.
 */
package app

import android.content.Context
import state.AppState

/** The application context held by [AppState]. */
object AppContext {
    fun get(): Context = AppState.context
}
