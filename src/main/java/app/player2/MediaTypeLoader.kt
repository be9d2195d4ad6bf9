/*
 * Passes the preference data store and a MediaTypeWriter, built from the SELECTED_MEDIA_TYPE key,
 * the preferences and the media type, to d_2.I, then returns that media type unchanged.
 */
package app.player2

import app.player3.MediaType
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

class MediaTypeLoader(private val preferences: NonSafeComplexPreferences, private val mediaType: MediaType) {
    suspend fun load(): MediaType {
        val key = c_2.S("SELECTED_MEDIA_TYPE")
        val dataStore = preferences.dataStore
        d_2.I(dataStore, MediaTypeWriter(key, preferences, mediaType, null))
        return mediaType
    }
}
