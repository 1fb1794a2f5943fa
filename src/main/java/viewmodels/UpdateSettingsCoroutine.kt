/*
 * Stores the font size offset in the settings DataStore under "font_size_offset", the key
 * MainViewModel's init reads, building the edit through settingUpdate with FontSizeMapper and
 * suspending until the write completes.
 */
package viewmodels

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey

import app.AppContext

import datastore.FontSizeMapper
import datastore.settingUpdate
import datastore.settingsDataStore

suspend fun updateSettings(value: Float) {
    val context = AppContext.get()
    context.settingsDataStore.edit(
        settingUpdate(
            floatPreferencesKey("font_size_offset"),
            value,
            FontSizeMapper,
        ),
    )
}
