/*
 * Passes the data store and a PriraRaSettingSaver, built from the IS_MUSIC_REMOVAL_ENABLED key,
 * the preferences and the value, to d_2.I, then returns that value.
 */
package app.player2

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

class PriraRaFlagLoader(private val preferences: NonSafeComplexPreferences, private val value: Any?) {
    suspend fun load(): Any? {
        val key = c_2.S("IS_MUSIC_REMOVAL_ENABLED")
        val dataStore = preferences.dataStore
        d_2.I(dataStore, PriraRaSettingSaver(key, preferences, value, null))
        return value
    }
}
