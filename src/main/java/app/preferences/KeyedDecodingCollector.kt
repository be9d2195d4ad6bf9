package app.preferences

import androidx.datastore.preferences.core.Preferences
import app.home.reference.PriraRaRequest
import com.bumptech.glide.c_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes the JSON stored under [key] in each emitted [Preferences] and passes it to [downstream];
 * [variant] says what is stored there: 3 the music-removal request of one episode (the key is the
 * episode id, as SubscriptionPreferences.saveRequest writes it), any other the saved drafts list
 * (as [DecodingFlowCollector] reads it).
 */
class KeyedDecodingCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val preferences: NonSafeComplexPreferences,
    private val variant: Int,
) : FlowCollector<Preferences> {
    /** Throws when nothing is stored under the key or the JSON is invalid; the upstream catch handles it. */
    override suspend fun emit(value: Preferences) {
        when (variant) {
            3 -> downstream.emit(
                preferences.json.decodeFromString(PriraRaRequest.serializer(), value[c_2.S(key)] as String)
            )
            else -> DecodingFlowCollector(downstream, key, preferences).emit(value)
        }
    }
}
