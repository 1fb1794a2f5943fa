package utils

import android.content.Context
import state.AppState

/** The application context held by [AppState]. */
fun getAppContext(): Context = AppState.context
