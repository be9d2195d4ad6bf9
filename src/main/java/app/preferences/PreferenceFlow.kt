package app.preferences

import androidx.datastore.preferences.core.Preferences
import app.home.reference.PriraRaRequest
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The music-removal requests stored in [preferences] (one JSON entry per episode id), as a list
 * for every snapshot of [data]; entries that are not requests are skipped. [kind] names the step.
 */
class PreferenceFlow(
    @JvmField val data: Flow<Preferences>,
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val kind: Int,
) : Flow<List<PriraRaRequest>> {
    override suspend fun collect(collector: FlowCollector<List<PriraRaRequest>>) {
        data.collect { snapshot ->
            val requests = snapshot.asMap().values.mapNotNull { value ->
                (value as? String)?.let { text ->
                    runCatching { preferences.json.decodeFromString(PriraRaRequest.serializer(), text) }.getOrNull()
                }
            }
            collector.emit(requests)
        }
    }
}
