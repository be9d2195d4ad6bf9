package app.itemstore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The legacy queue item stored under "LATEST", decoded from each preference snapshot of [data] with the store's Json
 * (kinds 0 and 1 read it alike); a snapshot without the key emits null.
 */
class StoredModelFlow(
    @JvmField val data: Flow<Preferences>,
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val kind: Int,
) : Flow<LegacyEpisodeQModel?> {
    override suspend fun collect(collector: FlowCollector<LegacyEpisodeQModel?>) {
        val key = stringPreferencesKey("LATEST")
        data.collect { snapshot ->
            val stored = snapshot[key]
            collector.emit(stored?.let { preferences.json.decodeFromString(LegacyEpisodeQDTOWithPlayableType.serializer(), it) })
        }
    }
}
