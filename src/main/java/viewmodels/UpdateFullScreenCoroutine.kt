/*
 * Stores the full-screen flag in the settings DataStore under "is_full_screen", the key
 * MainViewModel reads at startup, and suspends until the edit completes.
 */
package viewmodels

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import app.AppContext

import datastore.fullScreenUpdate
import datastore.settingsDataStore

suspend fun updateFullScreen(value: Boolean) {
    val context = AppContext.get()
    context.settingsDataStore.edit(
        fullScreenUpdate(
            booleanPreferencesKey("is_full_screen"),
            value,
        ),
    )
}
