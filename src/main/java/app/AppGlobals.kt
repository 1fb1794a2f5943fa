package app

import android.content.Context
import state.AppState

/** The application context and app state held by [AppState]. */
object AppGlobals {
    fun context(): Context = AppState.context

    val sharedState: AppState
        get() = AppState
}
