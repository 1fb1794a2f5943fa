/*
 * This is the same lookup as AppContext.get: each call reads AppState.context afresh.
 */
package app

import android.content.Context
import state.AppState

/** The application context held by [AppState]. */
object AppGlobals {
    fun context(): Context = AppState.context
}
