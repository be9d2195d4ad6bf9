/*
 * Backs player settings and playback progress with the preference data store, the playing-log DAO
 * and a remote request API. Settings are read by wrapping dataStore.data in PreferenceReadFlow and
 * IndexedFlow and transforming the result. They are written by passing a writer object and its key
 * to d_2.I. Progress is cached per id in playingTimes and persisted through the DAO.
 */
package app.player2

import android.os.CancellationSignal
import app.actions.FlowAction
import kotlinx.coroutines.flow.Flow
import app.common.flow.FlowUtils
import app.common.flow.TransformingFlow
import app.db.support.RoomCoroutines
import app.db.support.RoomSqlQuery
import app.player2.ValueFlowAction
import app.player2.IndexedFlow
import app.home.bundle.MusicSetting
import app.home.model2.ContentType
import app.main.AppLogger
import app.mappers.toPlayableItem
import app.player3.ContentState
import app.player2.fetchEpisodeAndSave
import app.player2.PreferenceReadFlow
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import java.io.Serializable

class PlayerPreferences(val pref: NonSafeComplexPreferences, private val episodesLogDAO: PlayingLogRepository, private val remoteDS: StringRequestApi) {
    /**
     * Holds the last playing time passed to savePlayingTime for each id, and only for this
     * object's lifetime.
     */
    val playingTimes = mutableMapOf<String, Int>()

    /** The preference store itself (ContentActions saves the playback speed through it). */
    val preferences: NonSafeComplexPreferences get() = pref

    /** The playing-log DAO (the episodes log) behind this repository. */
    val playingLogRepository: PlayingLogRepository get() = episodesLogDAO

    /**
     * Returns the first value of the transformed flow, or null if none arrives; 1.0f is given to
     * ValueFlowAction as the default speed.
     */
    suspend fun observePlaybackSpeed(): Float? {
        val defaultSpeed = 1.0f
        val data = pref.dataStore.data
        val speedFlow = IndexedFlow(PreferenceReadFlow(data, pref, 15), 16)
        return FlowUtils.firstOrNull(TransformingFlow(speedFlow, ValueFlowAction(defaultSpeed, null, 4)))
    }

    fun observeSkipSilenceFlag(): Flow<ContentState> {
        val data = pref.dataStore.data
        val skipSilenceFlow = IndexedFlow(PreferenceReadFlow(data, pref, 23), 16)
        // Returns the flow itself rather than its first value, unlike observePlaybackSpeed.
        return TransformingFlow(skipSilenceFlow, FlowAction(13, null))
    }

    @JvmName("deletePlayingLog")
    suspend fun deletePlayingLog(itemId: String): Result<Unit> {
        // Only calls remoteDS.submit; any Throwable it raises comes back as a failed Result
        // instead of being thrown.
        return try {
            remoteDS.submit(itemId)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    fun observeFeatureFlag(): Flow<MusicSetting> {
        val data = pref.dataStore.data
        val priraRaFlow = IndexedFlow(PreferenceReadFlow(data, pref, 18), 16)
        return TransformingFlow(priraRaFlow, FlowAction(11, null))
    }

    /**
     * null when the DAO finds no log for id, otherwise the row mapped to a playable item.
     */
    suspend fun findPlayingLog(id: String) =
        episodesLogDAO.findPlayingLog(id)?.let { item ->
            item.toPlayableItem()
        }

    suspend fun saveSkipSilenceState(state: ContentState) {
        // Write errors are logged, not rethrown, so callers cannot tell whether the state was
        // saved.
        try {
            val key = c_2.S("IS_SKIP_SILENCE_ENABLED")
            d_2.I(pref.dataStore, SkipSilenceWriter(key, pref, state, null))
            AppLogger.getLogger().debug(pref.TAG, "savedItem: $state")
        } catch (t: Throwable) {
            AppLogger.getLogger().error(pref.TAG, "saveItem: $state", t)
        }
    }

    suspend fun savePlayingTime(playingTime: Int, id: String, contentId: String, type: ContentType, isAudiobook: Boolean) {
        // The cache is updated before the DAO call, so it keeps the new time even if saving
        // throws.
        playingTimes[id] = playingTime
        episodesLogDAO.fetchEpisodeAndSave(id, playingTime, type, contentId, isAudiobook)
        AppLogger.getLogger().debug("DefaultPlayerPreference", "savePlayingTime: $id, $playingTime")
    }

    suspend fun getAllPlayingLogs(): Serializable {
        val query = RoomSqlQuery.acquire("SELECT * FROM playing_log", 0)
        val signal = CancellationSignal()
        // The result is cast unchecked to Iterable<LoggedEpisodeTimeDto>; each row is mapped into
        // an ArrayList, which is empty when the table is.
        @Suppress("UNCHECKED_CAST")
        val logs = RoomCoroutines.execute(episodesLogDAO.__db, signal, PlayingLogQueryCallable(episodesLogDAO, query, 0)) as Iterable<LoggedEpisodeTimeDto>
        return logs.mapTo(ArrayList()) { it.toPlayableItem() }
    }
}
