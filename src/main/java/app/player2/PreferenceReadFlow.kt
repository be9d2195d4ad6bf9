package app.player2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.home.bundle.MusicSetting
import app.player3.ContentState
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.serializer

/**
 * The player's stored settings read from each preference snapshot of [data]: [index] picks the key and its JSON type
 * (15 LATEST_PLAYING_SPEED as Float, 18 IS_MUSIC_REMOVAL_ENABLED as MusicSetting, 23 IS_SKIP_SILENCE_ENABLED as
 * ContentState). A missing key emits null.
 */
class PreferenceReadFlow(
    @JvmField val data: Flow<Preferences>,
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { snapshot -> collector.emit(read(snapshot)) }
    }

    private fun read(snapshot: Preferences): Any? {
        val json = preferences.json
        return when (index) {
            15 -> snapshot[stringPreferencesKey("LATEST_PLAYING_SPEED")]?.let { json.decodeFromString(serializer<Float>(), it) }
            18 -> snapshot[stringPreferencesKey("IS_MUSIC_REMOVAL_ENABLED")]?.let { json.decodeFromString(serializer<MusicSetting>(), it) }
            else -> snapshot[stringPreferencesKey("IS_SKIP_SILENCE_ENABLED")]?.let { json.decodeFromString(serializer<ContentState>(), it) }
        }
    }
}
