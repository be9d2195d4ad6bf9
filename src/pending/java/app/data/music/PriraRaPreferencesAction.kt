package app.data.music

import app.preferences.PreferenceValue
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

internal class PriraRaPreferencesAction(
    val key: String,
    private val preferences: NonSafeComplexPreferences,
    private val value: PreferenceValue,
) {
    // Writes the value into the preferences data store under the given key and returns it.
    suspend operator fun invoke(): PreferenceValue {
        val prefKey = c_2.S(key)
        val dataStore = preferences.dataStore
        // Assigning to a key that already holds a value replaces it.
        d_2.I(dataStore) { mutablePreferences ->
            mutablePreferences[prefKey] = value
        }
        // Returns the input value as given, not one read back from the store.
        return value
    }
}
