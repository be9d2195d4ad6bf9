/*
 * Clears every entry in the preference DataStore and then returns true; edit failures propagate as
 * exceptions.
 */
package app.network

import androidx.datastore.preferences.core.edit
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

class PreferenceBooleanReader(
    private val pref: NonSafeComplexPreferences
) {
    suspend fun read() : Boolean {
        pref.dataStore.edit {
            it.clear()
        }
        return true
    }
}
