/*
 * Keeps lists of Draft objects as a JSON string in a preferences DataStore, under the key that
 * draftKey derives from the caller's key. Append and prepend both load the whole stored list,
 * build a new one and write it back, so each write replaces the previous list for that key.
 */
package app.preferences

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.draftKey
import app.content.Draft
import app.main.AppLogger
import app.preferences.TransformFlow
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SavedItemsStore(
    val preferences: NonSafeComplexPreferences,
) {
    /**
     * Rewrites the full list with the item last: stored [a, b] plus c saves [a, b, c].
     */
    suspend fun appendItems(key: String, item: Draft) {
        val currentItems = loadItems(key)
        val items = currentItems + item
        saveItems(key, ArrayList(items))
    }

    /**
     * Same as appendItems but the item goes first: [a, b] plus c saves [c, a, b].
     */
    suspend fun prependItems(key: String, item: Draft) {
        val currentItems = loadItems(key)
        val items = listOf(item) + currentItems
        saveItems(key, ArrayList(items))
    }

    /**
     * first() takes only the current stored value, and any exception upstream is replaced by an
     * empty list, so a read or decode failure looks the same as no saved items.
     */
    suspend fun loadItems(key: String): List<Draft> {
        val draftKey = key.draftKey()
        val storedItems = preferences.dataStore.data
            .map { preferences.fromJson<List<Draft>>(it[stringPreferencesKey(draftKey)]) }
        val items: Flow<List<Draft>> = TransformFlow(storedItems, 16)
        return items
            .catch { emit(emptyList()) }
            .first()
    }

    suspend fun saveItems(key: String, items: ArrayList<Draft>) {
        val draftKey = key.draftKey()
        // Failures in the edit are logged and swallowed, so callers of saveItems never see an
        // exception.
        runCatching {
            val preferencesKey = stringPreferencesKey(draftKey)
            preferences.dataStore.edit { it[preferencesKey] = preferences.toJson(items) }
            AppLogger.instance.debug(preferences.TAG, "savedItem: $items")
            true
        }.onFailure { AppLogger.instance.error(preferences.TAG, "saveItem: $items", it) }
    }
}
