/*
 * Invoking it builds a key from a fixed name and passes the data store and a SavePreferencesAction
 * holding that key, the preferences and the map to d_2.I. It then returns the same map instance it
 * was constructed with.
 */
package app.data.store

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import java.util.HashMap

class LoadVisitedPlaylistsContinuation(
    private val preferences: NonSafeComplexPreferences,
    private val visitedMap: HashMap<String, Any?>
) {
    suspend operator fun invoke() : HashMap<String, Any?> {
        val preferencesKey = com.bumptech.glide.c_2.S("isVisitedPlaylistMapKey")
        com.bumptech.glide.d_2.I(preferences.dataStore, SavePreferencesAction(preferencesKey, preferences, visitedMap))
        return visitedMap
    }
}
