/*
 * Builds reads and writes for the settings DataStore. Each Flow function maps every Preferences
 * snapshot to one key, so it emits null until that key is written and emits again on any change to
 * the store, even a change to another key. The update functions return suspend edit blocks in the
 * shape DataStore.edit takes. settingUpdate passes the value through its mapper; FontSizeMapper
 * returns the value unchanged, so 3.5 is stored as 3.5.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved font size offset, or null when none is saved. */
fun FontSizeFlow(data: Flow<Preferences>, key: Preferences.Key<Float>): Flow<Float?> = data.map { it[key] }

/** The saved full-screen flag, or null when none is saved. */
fun FullScreenFlow(data: Flow<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean?> = data.map { it[key] }

/** The saved text size setting, or null when none is saved. */
fun TextSizeFlow(data: Flow<Preferences>, key: Preferences.Key<String>): Flow<String?> = data.map { it[key] }

/** The edit that stores the full-screen flag under key. */
fun fullScreenUpdate(key: Preferences.Key<Boolean>, value: Boolean): suspend (MutablePreferences) -> Unit =
    { it[key] = value }

/** The edit that stores mapper(value) under key. */
fun settingUpdate(key: Preferences.Key<Float>, value: Float, mapper: (Float) -> Float): suspend (MutablePreferences) -> Unit =
    { it[key] = mapper(value) }

/**
 * Maps the font size chosen in settings to the stored value. MainViewModel reads the stored value
 * back as the offset itself, so the two are the same number.
 */
object FontSizeMapper : (Float) -> Float {
    override fun invoke(value: Float): Float = value
}
