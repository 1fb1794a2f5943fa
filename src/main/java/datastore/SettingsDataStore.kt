package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings (font size, text size, full screen), in the file user_prefs. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")
