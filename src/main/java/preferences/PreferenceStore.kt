/*
 * Stores small int values in a DataStore file of its own. Each call builds the int key from the
 * plain string, so a write and a read with the same string use the same entry. readInt never emits
 * null, because a missing key yields default, and it emits again after every edit to the file.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The translator's last used languages, in the file preference_store. */
private val Context.preferenceStore: DataStore<Preferences> by preferencesDataStore(name = "preference_store")

object PreferenceStore {
    /** The int saved under key, or default when none is saved. */
    fun readInt(context: Context, default: Int, key: String): Flow<Int?> =
        context.preferenceStore.data.map { it[intPreferencesKey(key)] ?: default }

    /** Saves value under key, for readInt to return. */
    suspend fun writeInt(context: Context, key: String, value: Int) {
        // edit suspends until the change has been written to disk.
        context.preferenceStore.edit { it[intPreferencesKey(key)] = value }
    }
}
