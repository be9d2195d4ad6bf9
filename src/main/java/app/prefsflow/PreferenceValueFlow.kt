package app.prefsflow

import androidx.datastore.preferences.core.Preferences
import app.player2.PreferenceDecodingFlow
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The decoded value of one stored preference, read from each snapshot of [data]. [key] picks the
 * preference: 27 is the app version code (decoded as an Int by PreferenceDecodingFlow's case 4). A
 * missing or undecodable entry throws, so callers put a catch step after it.
 */
class PreferenceValueFlow(
    private val data: Flow<Preferences>,
    private val preferences: NonSafeComplexPreferences,
    private val key: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val decoder = PreferenceDecodingFlow(collector, preferences, decodingCase(key))
        data.collect { decoder.emit(it) }
    }

    private fun decodingCase(key: Int): Int = when (key) {
        27 -> 4
        else -> throw IllegalArgumentException("no stored preference for key $key")
    }
}
