/*
 * Writes a boolean flag under the given key into the preferences DataStore and logs the outcome
 * under the preferences tag. It returns whether the edit succeeded instead of throwing.
 */
package app.config2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.main.AppLogger
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

internal class ItemStore(
    private val preferences: NonSafeComplexPreferences
) {
    suspend fun saveItem(key: String): Boolean {
        // The stored value is always true, so this method cannot record false.
        val item = true
        return runCatching {
            val preferenceKey = booleanPreferencesKey(key)
            preferences.dataStore.edit { it[preferenceKey] = item }
            AppLogger.debug(preferences.TAG,"savedItem: $item")
        }.onFailure {
            AppLogger.errorWithThrowable(preferences.TAG, "saveItem: $item",it)
        }.isSuccess

    }
}
