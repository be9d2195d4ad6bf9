package app.social.sync

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

class LastSeenDateReader(
    private val saveInterestsCoroutine: NonSafeComplexPreferences,
    private val read: String,
) {

    suspend fun read(): String {
        val wrapName = c_2.S("TIMELINE_LAST_SEEN_DATE")
        // stores the value under the key in the preferences data store
        d_2.I(saveInterestsCoroutine.dataStore, SaveInterestsCoroutine(wrapName, saveInterestsCoroutine, read, null))
        // Returns the constructor value itself, not anything read back from the store.
        return read
    }
}
