package Ja

import androidx.datastore.preferences.core.Preferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The preference snapshots of [preferences]' store ([data]), each passed on as it is read. */
class f_2(
    @JvmField val data: Flow<Preferences>,
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { collector.emit(it) }
    }
}
