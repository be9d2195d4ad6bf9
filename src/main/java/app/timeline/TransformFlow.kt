package app.timeline

import X1.h_2
import app.itemstore.PreferenceSettingsCollector
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One stored preference of the preferences data store's snapshots ([upstream]): [kind] selects the
 * key and its decoding as PreferenceSettingsCollector does (10: the timeline's last-seen date,
 * TIMELINE_LAST_SEEN_DATE). A snapshot without the key fails the flow.
 */
class TransformFlow(
    private val upstream: Flow<*>,
    private val preferences: NonSafeComplexPreferences,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val reader = PreferenceSettingsCollector(collector, preferences, kind)
        upstream.collect { reader.emit(it as h_2) }
    }
}
