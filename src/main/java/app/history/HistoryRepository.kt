/*
 * Keeps a cached list of listened items and moves listening progress between the player's local
 * store, a saved last-playing chunk and the remote listen history. observeHistory and saveItems
 * replace the shared itemsById map and itemsFlow, and updateItemState later patches single entries
 * in both. Progress writes go first to playerPreferenceRepository and then through sendPlayingTime
 * to the endpoint for the item's kind, which also updates the local playing log. syncPlayingState
 * and syncLastLoggedPlayingTime resend locally stored times still marked unsynced, and the
 * last-playing chunk is kept as JSON under one DataStore key.
 */
package app.history

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import app.home.model2.EarlyAccessAvailability
import app.home.model2.Episode
import app.home.model2.ExclusiveAvailability
import app.home.model2.ContentType as MediaType
import app.home.model2.PartialAvailability
import app.history.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import listen.ListenStatus
import app.main.AppLogger
import app.history.toFeatureUIModels
import pagination.PaginationMetadata
import app.playback.tracking.OngoingListeningChunkDTO
import app.player3.MediaType as ContentType
import app.player2.LogDeleteCallable
import app.player2.PlayerPreferences
import app.history.ListenBody
import library.history.model.UpdateAudioBookListenHistoryRequestBody
import library.history.model.UpdateListenHistoryRequestBody
import java.time.Instant
import java.time.format.DateTimeFormatter

class HistoryRepository(
    internal val remoteService: ListenHistoryApi,
    private val playerPreferenceRepository: PlayerPreferences,
    val dispatcher: CoroutineDispatcher,
    private val pref: NonSafeComplexPreferences

) {
    var uiState = PaginationMetadata()
    /**
     * Index over the cached items by id, kept alongside itemsFlow so that one item can be replaced
     * without rebuilding the list; it is a LinkedHashMap, so a replaced id keeps its position and
     * a new id is appended.
     */
    private var itemsById = mutableMapOf<String, Episode>()
    private val itemsFlow = MutableStateFlow<List<Episode>>(emptyList())

    private suspend fun updateItems(newItems: List<Episode>) {
        // With duplicate ids the map keeps the last item of that id, while the emitted list still
        // holds every duplicate until the next updateItemState.
        itemsById = newItems.associateBy { it.id }.toMutableMap()
        itemsFlow.emit(newItems)
    }

    /** The synced history chunks (the whole cached list of syncChunk) become the items. */
    suspend fun saveItems(items: List<*>) = updateItems(items.filterIsInstance<Episode>())

    suspend fun loadRemoteItems() = remoteService.getAllListens(null, null).toFeatureUIModels()

    /**
     * Any failure while reading the store or parsing the JSON is turned into null by catch, and a
     * missing key also gives null; both end in returning null.
     */
    suspend fun getLastPlayingItem(): OngoingListeningChunk? {
        val chunk = pref.getDataStore().data
            .map { preferences ->
                preferences[stringPreferencesKey("LAST_PLAYING_CHUNK")]?.let { json ->
                    pref.gson.fromJson(json, OngoingListeningChunkDTO::class.java)
                }
            }
            .catch { emit(null) }
            .firstOrNull()
            ?: return null
        // Any stored type other than the three known strings is read as an episode.
        val clipType = when (chunk.clipType) {
            "book" -> MediaType.AudioBook
            "article" -> MediaType.AudioArticle
            "episode" -> MediaType.Episode
            else -> MediaType.Episode
        }
        // valueOf throws IllegalArgumentException for a name that matches no constant; this call
        // is outside the catch above, so the exception reaches the caller.
        val clipFormat = ContentType.valueOf(chunk.clipFormat)
        // The partial variant's value is not stored and is always read back as
        // PartialAvailability(0); "free" and any other string become null.
        val exclusivityType = when (chunk.clipExclusivityType) {
            "exclusive" -> ExclusiveAvailability
            "partially_exclusive" -> PartialAvailability(0)
            "early_access" -> EarlyAccessAvailability
            else -> null
        }
        return OngoingListeningChunk(
            chunk.clipId,
            chunk.clipTitle,
            clipType,
            clipFormat,
            exclusivityType,
            chunk.showId,
            chunk.showName,
            chunk.clipStartTimeInSeconds,
            chunk.totalClipDurationInSeconds,
            chunk.startTimestamp,
            chunk.musicFreeMode,
            chunk.trimSilence
        )
    }

    /**
     * A failed remote call is logged and gives null, and so does MediaType.None, so callers cannot
     * tell an error from no record.
     */
    suspend fun fetchHistoryItem(
        id: String, clipType: MediaType
    ) = runCatching {
        when (clipType) {
            MediaType.Episode -> remoteService.getEpisodeListen(id).let {
                ListenStatus(it.id, it.position, it.completed, it.lastListenedAt)
            }
            MediaType.AudioBook -> remoteService.getAudiobookListen(id).let {
                // The audiobook response carries a non-string id, converted so that all three
                // kinds give the same ListenStatus shape.
                ListenStatus(it.id.toString(), it.position, it.completed, it.lastListenedAt)
            }
            MediaType.AudioArticle -> remoteService.getAudioArticleListen(id).let {
                ListenStatus(it.id, it.position, it.completed, it.lastListenedAt)
            }
            // No listen record exists for an item of no known kind.
            MediaType.None -> null
        }
    }.onFailure { e->
        AppLogger.error("DefaultHistoryRepo",": ",e)
    }.getOrNull()

    /**
     * Each flow emits once, so combine emits a single list after all three calls finish, ordered
     * episodes, then audiobooks, then articles; a failing call contributes an empty list instead
     * of failing the rest. flowOn also moves the cache update in onEach onto the dispatcher.
     */
    fun observeHistory() = combine(
        flow { emit(remoteService.getEpisodeListens()) }.catch { emit(emptyList()) },
        flow { emit(remoteService.getAudiobookListens()) }.catch { emit(emptyList()) },
        flow { emit(remoteService.getAudioArticleListens()) }.catch { emit(emptyList()) }
    ) { episodes, audiobooks, articles -> episodes + audiobooks + articles }
        .onEach { updateItems(it) }
        .flowOn(dispatcher)

    suspend fun sendArticlePlayingTime(
        timeSeconds: Int, id: String, lastListenDate: String, finishedPlaying: Boolean
    ) {
        remoteService.updateAudioArticleListen(
            ListenBody(id.toIntOrNull(), timeSeconds, finishedPlaying, lastListenDate)
        )
        AppLogger.debug("DefaultHistoryRepo", "logAudioArticlePlayingTimeRemotely: $timeSeconds")
    }


    suspend fun sendBookPlayingTime(
        timeSeconds: Int, id: String, lastListenDate: String, finishedPlaying: Boolean
    ) {
        remoteService.updateAudiobookListen(
            UpdateAudioBookListenHistoryRequestBody(id.toIntOrNull(), timeSeconds, finishedPlaying, lastListenDate)
        )
        AppLogger.debug("DefaultHistoryRepo", "logAudioBookPlayingTimeRemotely: $timeSeconds")
    }

    suspend fun saveFullProgress(item: Episode) {
        // Example: a 45-minute item records 2700 seconds.
        saveItemProgress(item, 60 * item.durationMinutes())
    }

    suspend fun saveItemProgress(item: Episode, timeSeconds: Int) {
        val lastListenDate: String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
        // This path always marks the item finished, whatever timeSeconds is.
        val finishedPlaying = true
        savePlayingTimeLocally(item, timeSeconds, lastListenDate, finishedPlaying)
        sendPlayingTime(timeSeconds, item.id, lastListenDate, item.contentType(), finishedPlaying)
        updateItemState(item, finishedPlaying)
    }

    suspend fun updateItemProgress(item: Episode, timeSeconds: Int) {
        // Example: for 30 minutes the limit is 1800 seconds, so 1805 gives finished with 30
        // minutes of progress and 1799 gives unfinished with 29. Only the local store and the
        // cache are updated here, not the server.
        val finishedPlaying = timeSeconds >= 60 * item.durationMinutes()
        val lastListenDate: String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
        savePlayingTimeLocally(item, timeSeconds, lastListenDate, finishedPlaying)
        // The cached item keeps the listened progress in whole minutes
        updateItemState(item.copy(finished = finishedPlaying, progressInMinutes = timeSeconds / 60), finishedPlaying)
    }

    suspend fun sendEpisodePlayingTime(
        timeSeconds: Int,
        id: String,
        lastListenDate: String,
        finishedPlaying: Boolean
    ) {
        remoteService.updateEpisodeListen(
            UpdateListenHistoryRequestBody(
                id,
                timeSeconds,
                finishedPlaying,
                lastListenDate
            )
        )
        AppLogger.debug("DefaultHistoryRepo", "logEpisodePlayingTimeRemotely: $timeSeconds")
    }

    suspend fun savePlayingTimeLocally(
        item: Episode, timeSeconds: Int, lastListenDate: String, finishedPlaying: Boolean
    ) {
        playerPreferenceRepository.savePlayingTime(
            time = timeSeconds,
            itemId = item.id,
            lastListenDate = lastListenDate,
            finishedPlaying = finishedPlaying,
            clipType = item.contentType()
        )
        AppLogger.debug("DefaultHistoryRepo", "logPlayingTimeLocally: $timeSeconds")
    }

    suspend fun sendPlayingTime(
        timeSeconds: Int,
        id: String,
        lastListenDate: String,
        clipType: MediaType,
        finishedPlaying: Boolean
    ) {
        // A failed remote call throws out of this method before the playing log step below runs.
        when (clipType) {
            MediaType.AudioArticle ->
                sendArticlePlayingTime(
                    timeSeconds,
                    id,
                    lastListenDate,
                    finishedPlaying
                )

            MediaType.AudioBook ->
                sendBookPlayingTime(
                    timeSeconds,
                    id,
                    lastListenDate,
                    finishedPlaying
                )

            MediaType.Episode ->
                sendEpisodePlayingTime(
                    timeSeconds,
                    id,
                    lastListenDate,
                    finishedPlaying
                )

            // An item of no known kind has no history endpoint.
            MediaType.None -> Unit
        }
        // Update the local playing log of this item; the operation depends on whether playback finished
        val playingLogRepository = playerPreferenceRepository.playingLogRepository
        // The two branches differ only in the last argument passed to LogDeleteCallable.
        if (finishedPlaying) {
            K3.g_2.b(playingLogRepository.database, LogDeleteCallable(playingLogRepository, id, 0))
        } else {
            K3.g_2.b(playingLogRepository.database, LogDeleteCallable(playingLogRepository, id, 1))
        }
    }

    suspend fun saveLastPlayingItem(
        item: OngoingListeningChunk,
    ) {

        val clipType = when (item.clipType) {
            MediaType.Episode -> "episode"
            MediaType.AudioBook -> "book"
            MediaType.AudioArticle -> "article"
            // Read back as an episode, like any unknown stored type.
            MediaType.None -> "episode"
        }
        // Stored by constant name so that valueOf in getLastPlayingItem can restore it.
        val clipMediaType = item.clipFormat.name
        val clipExclusivityType = when (item.clipExclusivityType) {
            ExclusiveAvailability -> "exclusive"
            EarlyAccessAvailability -> "early_access"
            is PartialAvailability -> "partially_exclusive"
            // "free" has no match when read back, so it returns as null, the same value it came
            // from.
            null -> "free"
        }

        val oldItem = OngoingListeningChunkDTO(
            clipId = item.clipId,
            clipTitle = item.clipTitle,
            clipType = clipType,
            clipFormat = clipMediaType,
            clipExclusivityType = clipExclusivityType,
            showId = item.showId,
            showName = item.showName,
            clipStartTimeInSeconds = item.clipStartTimeInSeconds,
            totalClipDurationInSeconds = item.totalClipDurationInSeconds,
            startTimestamp = item.startTimestamp,
            musicFreeMode = item.musicFreeMode,
            trimSilence = item.trimSilence
        )
        // A failed write is only logged; the previous saved chunk stays in place.
        try {
            val key = stringPreferencesKey("LAST_PLAYING_CHUNK")
            pref.getDataStore().edit { it[key] = pref.gson.toJson(oldItem) }
            AppLogger.debug(pref.getTAG(), "savedItem: $oldItem")
        } catch (ex: Throwable) {
            AppLogger.errorWithThrowable(pref.getTAG(), "saveItem: $oldItem", ex)
        }
    }

    suspend fun syncPlayingState(id: String) {
        val timeReadLocally = playerPreferenceRepository.getPlayingTime(id)
        // Nothing is sent when there is no local entry or it is already marked synced.
        if (timeReadLocally != null && !timeReadLocally.isSynced) {
            sendPlayingTime(
                timeReadLocally.timeSeconds,
                id,
                timeReadLocally.lastListenDate,
                timeReadLocally.clipType,
                timeReadLocally.finishedPlaying
            )
        }

    }

    private suspend fun updateItemState(
        item: Episode, finishedPlaying: Boolean
    ) {
        // An id not yet cached is added; the stored copy always takes finishedPlaying as its
        // finished flag, overriding the item's own value.
        itemsById[item.id] = item.copy(finished = finishedPlaying)
        itemsFlow.emit(itemsById.values.toList())
    }



    /**
     * The playing log of the item that became current is sent to the server when it was not
     * synced yet (the player's current media emits it once per change).
     */
    suspend fun logFinishedPlaying(item: Episode) {
        syncPlayingState(item.id)
    }

    /** Every playing_log row not yet synced is sent to the server (on startup). */
    suspend fun syncLastLoggedPlayingTime() {
        val repository = playerPreferenceRepository.playingLogRepository
        // The query takes no bind arguments, hence the count of 0.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM playing_log WHERE isSynced = 0", 0)
        @Suppress("UNCHECKED_CAST")
        val rows = androidx.room.CoroutinesRoom.execute(
            repository.__db, false, android.os.CancellationSignal(),
            app.player2.PlayingLogQueryCallable(repository, query, 0)
        ) as? Iterable<app.player2.LoggedEpisodeTimeDto> ?: return
        // As the first commit's LoggedPlayingSyncTask (pending): no row of no playing time; a failed send does not stop the rest.
        rows.filter { it.playingTime > 0 }.mapNotNull { it.episodeId }.forEach { runCatching { syncPlayingState(it) } }
    }

}
