/*
 * Holds the process-wide context in a lateinit field; reading it before it is set throws
 * UninitializedPropertyAccessException.
 */
package state

import android.content.Context
import datastore.settingsDataStore
import kotlinx.coroutines.flow.first

/**
 * The application context, set by MyApp before anything else runs. app.AppContext,
 * app.AppGlobals, utils.getAppContext() and application.App reach the same holder.
 */
object AppState {
    lateinit var context: Context

    /** Reads the stored settings once, so the first screen finds them loaded. */
    suspend fun load() {
        // first() suspends until one snapshot has been read and then stops collecting; the
        // snapshot itself is dropped.
        context.settingsDataStore.data.first()
    }
}
