package app.history

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import library.history.model.AudioArticleListenHistoryResponse
import library.history.model.AudioBookListenHistoryResponse
import library.history.model.EpisodeListenHistoryResponse

/** HistoryRepository's names for the store's DataStore, log tag and JSON codec (the last playing chunk). */
fun NonSafeComplexPreferences.getDataStore(): DataStore<Preferences> = dataStore

fun NonSafeComplexPreferences.getTAG(): String = TAG

val NonSafeComplexPreferences.gson: StoredJson get() = StoredJson(json)

/** Gson-style calls over the store's kotlinx Json; the types passed are @Serializable (OngoingListeningChunkDTO). */
class StoredJson(private val json: Json) {
    fun <T : Any> fromJson(text: String, type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return json.decodeFromString(serializer(type) as KSerializer<T>, text)
    }

    fun toJson(value: Any): String = json.encodeToString(serializer(value.javaClass), value)
}

/** A listen record's position (seconds) and finished flag, whatever the media kind. */
val EpisodeListenHistoryResponse.position: Int get() = listenPosition
val EpisodeListenHistoryResponse.completed: Boolean get() = isListenCompleted
val AudioBookListenHistoryResponse.position: Int get() = listenPosition
val AudioBookListenHistoryResponse.completed: Boolean get() = isListenCompleted
val AudioArticleListenHistoryResponse.position: Int get() = listenPosition
val AudioArticleListenHistoryResponse.completed: Boolean get() = isListenCompleted
