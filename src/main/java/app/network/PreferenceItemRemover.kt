/*
 * Deletes one string-keyed preference, named by name, from the DataStore after logging it.
 */
package app.network

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.services.AppServices
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

class PreferenceItemRemover(
    private val pref: NonSafeComplexPreferences,
    private val name: String
) {
    /**
     * Returns true whether or not the key existed, since removing an absent key changes nothing.
     */
    suspend fun remove() : Boolean {
        AppServices.logger().d(pref.TAG, "removeItem: $name")
        val key = stringPreferencesKey(name)

        pref.dataStore.edit {
            it.remove(key)
        }
        return true
    }
}
