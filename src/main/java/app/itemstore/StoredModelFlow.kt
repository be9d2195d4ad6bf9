package app.itemstore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The legacy queue item stored under "LATEST" in the current preferences ([data]'s first snapshot), decoded with the
 * store's Json (kinds 0 and 1 read it alike). With no stored item the flow completes without emitting, so
 * firstOrNull() gives null instead of waiting for a later write.
 */
class StoredModelFlow(
    @JvmField val data: Flow<Preferences>,
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val kind: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val stored = data.first()[stringPreferencesKey("LATEST")] ?: return
        collector.emit(preferences.json.decodeFromString(LegacyEpisodeQDTOWithPlayableType.serializer(), stored))
    }
}
