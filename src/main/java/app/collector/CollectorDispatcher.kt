/*
 * Routes each value from an upstream flow through one of many transformation branches, chosen by
 * the constructor's kind, and usually forwards the result to the downstream collector. One class
 * serves many unrelated flows. kind picks the branch, state carries whatever object that branch
 * reads or changes, and downstream is normally the next FlowCollector. Each branch casts value,
 * state and downstream to the types it expects, so a dispatcher built with the wrong objects for
 * its kind fails with a ClassCastException on its first emission. The branches cover player state,
 * sync, transcript search, home sections, favorites, sharing and saving an image.
 */
package app.collector

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import api.social.DefaultEpisodeRepo
import app.actions.ContentActions
import app.analytics.AnalyticsEventHolder
import app.auth5.SyncJob
import app.comparators.WordComparator
import app.data.music.PriraRaRepository
import app.collector.InstanceHolder
import app.follow2.FollowActionHandler
import app.follow2.SearchInSubscribedPodcastsParams
import app.home.model2.Chapter
import app.home.model2.FavoritesList
import app.home.model2.Paragraph
import app.home.model2.Episode as PlayableMedia
import app.home.model2.Word
import app.home.sections.HomeSectionRepository
import app.home.sections2.GroupedHomeSections
import app.collector.ImageContext
import app.logging.LoggerProvider
import app.mapping.toEpisodeModelWithSource
import app.home.bundle.PriraRaScheduledJob as PriraRaHolder
import app.home.bundle.MusicSetting
import app.playback.PlayerController
import app.player2.PlayerStore
import app.player3.Active
import app.player3.EpisodeScriptSearchParam
import app.player3.EpisodeScriptSearchResult
import app.player3.EpisodeWithProperTrack
import app.player3.JobPass
import app.player3.PlayerStateFlowProvider as PlaybackObserver
import app.player3.ContentState as PlaybackRequest
import app.player3.PlaybackStatus
import app.player3.SilenceSkipTrackerJob as PlayerPositionHolder
import app.player3.PlayerSeekable
import app.collector.PlayerStateHolder
import app.player3.PlayingEpisodeUpdate
import app.history.HistoryRepository as ProgressRepository
import app.refresh.Refresher
import app.share.ScreenshotRequest
import app.signals.RefreshSignal
import app.startup.StartupInitializer
import app.collector.PlaybackStatusCollector
import app.collector.SyncUpdateAction
import app.sync3.PlaybackTracker
import app.sync3.SyncedPlayingEpisode
import app.tracking.AnalyticsContext
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.sleep.SleepMoodTimerHolder as PlayerSeekableHolder
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

/**
 * The three constructor values are read-only, so one instance takes the same branch for every
 * value it receives. Some branches do change the objects held in state.
 */
class CollectorDispatcher(
    val kind: Int,
    val downstream: Any?,
    val state: Any?,
) : FlowCollector<Any?> {

    /**
     * Kinds 22 to 28 hand off to the private helpers below. Any other unlisted kind, including a
     * negative one, falls into the else branch. Each branch suspends on its work and on
     * downstream.emit, so the current value is finished before this call returns.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                state as FollowActionHandler
                // Values whose query is blank or only whitespace are dropped. The whole params
                // object is forwarded, not just the query. The cast of state only checks its type,
                // and nothing on it is used.
                if ((value as SearchInSubscribedPodcastsParams).searchQuery.query.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST") (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                if (enabled) {
                    state as CapabilityRetryPolicy
                    // A false result from retryWithBackoff swallows the value, so this branch only
                    // ever forwards true, and a false input forwards nothing.
                    val ok = state.retryWithBackoff(4, 1000L, 2.0)
                    if (!ok) return
                    @Suppress("UNCHECKED_CAST") (downstream as FlowCollector<Any?>).emit(true)
                }
            }
            2 -> {
                (value as Number).toInt()
                state as PlayerStore
                // The original Number is forwarded unchanged, but only while the player is
                // buffering or ready.
                if ((state.player() as PlayerController).isBufferingOrReady()) {
                    @Suppress("UNCHECKED_CAST") (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val pos = (value as Number).toLong()
                state as PlayerPositionHolder
                // Only changes get through. With lastPosition 5000, an incoming 5000 is dropped
                // and 5001 is forwarded.
                if (state.lastPosition != pos) {
                    @Suppress("UNCHECKED_CAST") (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Takes the current item and playback state from the Active value. Play-when-ready
                // is read from the player store at the moment the value arrives.
                value as Active
                state as PlaybackObserver
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    PlayingEpisodeUpdate(
                        value.currentItem,
                        (state.mediaAdapter.target as PlayerStore).isPlayWhenReady(),
                        value.playbackState,
                    )
                )
            }
            5 -> {
                // Combines the holder's episodeSource with the incoming request and forwards the
                // result. Kind 6 does the same.
                state as PlayerStateHolder
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    androidx.appcompat.app.a_2.P(state.episodeSource, value as PlaybackRequest)
                )
            }
            6 -> {
                state as PlayerStateHolder
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    androidx.appcompat.app.a_2.P(state.episodeSource, value as PlaybackRequest)
                )
            }
            7 -> {
                value as SyncedPlayingEpisode
                val analyticsContext = (state as AnalyticsEventHolder).analyticsContext as AnalyticsContext
                val incomingUrls = value.playingEpisodeUpdate.playableMedia
                val currentTarget =
                    ((analyticsContext.playerStoreHolder as InstanceHolder).instance as PlayerStore).currentMedia
                val fallback = currentTarget?.tracks()
                // an incoming media without tracks takes the tracks of the media currently in the player
                val resolved = if (incomingUrls.tracks().isEmpty() && fallback != null) {
                    // If the incoming media has no tracks and the player's media has 2, the
                    // forwarded media is built from the incoming one with those 2 tracks. If the
                    // player holds no media, fallback is null and the trackless incoming media is
                    // kept as it is.
                    EpisodeTracks.S(
                        incomingUrls, null, false, fallback, false, 0, false, false, null, null,
                        false, null, false, -16385, 31,
                    )
                } else {
                    incomingUrls
                }
                // Only the media inside the nested update is replaced. The rest of the
                // SyncedPlayingEpisode is kept.
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    PlaybackUpdates.withPlayingEpisodeUpdate(
                        value,
                        PlaybackUpdates.withPlayableMedia(value.playingEpisodeUpdate, resolved),
                    )
                )
            }
            8 -> {
                // value: incoming media; state: current playingEpisodeUpdate (PlayingEpisodeUpdate)
                value as PlayableMedia
                val current = state as PlayingEpisodeUpdate
                val incomingTracks = value.tracks()
                // Works like kind 7, except the fallback tracks come from the media already in the
                // current update, not from the player. Incoming tracks win whenever there is at
                // least one.
                val hasTracks = incomingTracks.isNotEmpty()
                val updated = PlaybackUpdates.withPlayableMedia(
                    current,
                    EpisodeTracks.S(
                        value,
                        null,
                        false,
                        if (hasTracks) incomingTracks else current.playableMedia.tracks(),
                        false,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        false,
                        -16385,
                        31,
                    )
                )
                System.currentTimeMillis()
                // Every emission wraps the update with a fresh PlaybackTracker, so no tracker
                // state carries over from earlier values.
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    SyncedPlayingEpisode(updated, PlaybackTracker())
                )
            }
            9 -> {
                value as EpisodeWithProperTrack
                state as PlayerSeekableHolder
                // The resume position is looked up for the episode's media and emitted in a pair
                // with the unchanged value.
                val prefetched = state.resumePositionMs(value.playableMedia as PlayableMedia)
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(Pair(value, prefetched))
            }
            10 -> {
                value as EpisodeScriptSearchParam
                state as ContentActions
                val matchedWords = mutableListOf<Word>()
                val matchedPhrases = mutableListOf<Word>()
                val matchedQueries = HashSet<String>()
                // The query is trimmed and lowercased with Locale.ROOT, so matching ignores case
                // the same way on every device locale. For example, "  Hello " becomes "hello". An
                // empty result is returned without any scanning.
                val queryLower = value.searchQuery.text.trim().toString().lowercase(Locale.ROOT)
                val scriptResult = if (queryLower.isEmpty()) {
                    EpisodeScriptSearchResult(emptyList(), emptyList())
                } else {
                    // Elements of the script that are not Paragraph are skipped.
                    val paragraphs = (value.episodeScript as Iterable<*>).filterIsInstance<Paragraph>()
                    paragraphs.forEach { p ->
                        val text = p.words.joinToString("") { it.text }.lowercase(Locale.ROOT)
                        var startIdx = 0
                        while (true) {
                            val idx = text.indexOf(queryLower, startIdx)
                            if (idx == -1) break
                            val endIdx = idx + queryLower.length
                            // collect words overlapping [idx, endIdx)
                            val overlap = mutableListOf<Word>()
                            // offset is the position in text where the current word w starts.
                            var offset = 0
                            for (w in p.words) {
                                val wEnd = offset + w.text.length
                                // A word is kept if its range overlaps the match range. Example:
                                // words "ab", "cd", "ef" and query "bc" give idx 1 and endIdx 3.
                                // "ab" covers [0,2) and "cd" covers [2,4), so both are kept. After
                                // "cd" the offset is 4, which ends the loop.
                                if (offset < endIdx && wEnd > idx) overlap.add(w)
                                offset = wEnd
                                if (offset > endIdx) break
                            }
                            if (overlap.isNotEmpty()) {
                                matchedWords.addAll(overlap)
                                val first = overlap.first()
                                // The phrase's confidence is the mean over its words, so 0.8 and
                                // 0.6 give 0.7. Its type, data range and paragraph index come from
                                // the first word only, and its text joins the words with ", ".
                                val avgConf = overlap.map { it.confidence }.average().toFloat()
                                matchedPhrases.add(
                                    Word(
                                        text = overlap.joinToString { it.text },
                                        type = first.type,
                                        dataStart = first.dataStart,
                                        dataEnd = first.dataEnd,
                                        confidence = avgConf,
                                        paragraphIndex = first.paragraphIndex,
                                    )
                                )
                                matchedQueries.add(queryLower)
                            }
                            // Moving forward by one character lets matches overlap. "aa" in "aaa"
                            // matches at 0 and at 1, so the same Word can enter matchedWords more
                            // than once.
                            startIdx = idx + 1
                        }
                    }
                    // Words and phrases are each sorted with their own comparator setting before
                    // they are returned.
                    EpisodeScriptSearchResult(
                        matchedWords.sortedWith(WordComparator(2)),
                        matchedPhrases.sortedWith(WordComparator(3)),
                    )
                }
                // These debug lines only log the query and results. They do not change what is
                // emitted.
                LoggerProvider.get().debug("SearchInEpisodeScript", "query: ${value.searchQuery}")
                LoggerProvider.get().debug(
                    "SearchInEpisodeScript",
                    "matchedWords:${scriptResult.matchedWords.joinToString(", ") { it.text }}",
                )
                LoggerProvider.get().debug("SearchInEpisodeScript", "matchedWords count:${scriptResult.matchedWords.size}")
                LoggerProvider.get().debug(
                    "SearchInEpisodeScript",
                    "matchedPhrases:${scriptResult.matchedPhrases.joinToString(", ") { it.text }}",
                )
                LoggerProvider.get().debug("SearchInEpisodeScript", "matchedPhrases count:${scriptResult.matchedPhrases.size}")
                LoggerProvider.get().debug("SearchInEpisodeScript", "+++++++++++++++++++++++++++++++++++++")
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(scriptResult)
            }
            11 -> {
                value as GroupedHomeSections
                state as HomeSectionRepository
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    GroupedHomeSections.create(value, state.mapSections(value.channelSections) as List<Any?>)
                )
            }
            12 -> {
                value as MusicSetting
                state as PlayerStateHolder
                // Combines the holder's episodeSource with the music setting and forwards the
                // result. Kind 13 does the same.
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    android.support.v4.media.session.b_2.h0(state.episodeSource, value)
                )
            }
            13 -> {
                value as MusicSetting
                state as PlayerStateHolder
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    android.support.v4.media.session.b_2.h0(state.episodeSource, value)
                )
            }
            14 -> {
                val confirmed = value as Boolean
                // Only a false value clears the stored data. The collect call waits until the
                // clear flow has finished on the repository's dispatcher. Unit is emitted in both
                // cases, after the clear when there is one.
                if (!confirmed) {
                    state as PriraRaHolder
                    val repository = state.repository as PriraRaRepository
                    val flow = repository.dataSource.dao.clear().flowOn(repository.dispatcher)
                    flow.collect()
                }
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
            15 -> {
                val progress = (value as Number).toFloat()
                // Here downstream and state are callbacks, and nothing is emitted. A progress of
                // exactly 1, or of 0.05 or less (including negatives), calls downstream. Anything
                // in between, such as 0.5, calls state.
                if (progress == 1f || progress <= 0.05f) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as () -> Unit).invoke()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (state as () -> Unit).invoke()
                }
            }
            16 -> {
                state as FavoritesList
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    FavoritesLists.copy(
                        state,
                        false,
                        value as List<Any>,
                        255,
                    )
                )
            }
            17 -> {
                val sections = android.support.v4.media.session.b_2.r0(
                    android.support.v4.media.session.b_2.o0(value as GroupedHomeSections)
                )
                state as app.home.sections2.ContentRepositoryWorker
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    app.home.sections2.SortedHomeSections(
                        sections,
                        state.repository.hasMoreSections(),
                    )
                )
            }
            18 -> {
                val seconds = (value as Number).toFloat()
                state as Chapter
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    Pair(
                        state,
                        (seconds - state.start) / (state.end - state.start),
                    )
                )
            }
            19 -> {
                value as PlayableMedia
                state as SyncedPlayingEpisode
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(
                    PlaybackUpdates.withPlayingEpisodeUpdate(
                        state,
                        PlaybackUpdates.withPlayableMedia(state.playingEpisodeUpdate, value),
                    )
                )
            }
            20 -> {
                value as home.data.model.EpisodeResponse
                state as DefaultEpisodeRepo
                // The fetched script is cast to String before mapping, so a script of any other
                // type fails here.
                val script = state.getEpisodeScript(value)
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(value.toEpisodeModelWithSource(script as String))
            }
            21 -> {
                value as JobPass
                // The !! throws if the pass carries no media.
                val playable = value.media!!
                val minutes = playable.minutesPlayed()
                state as StartupInitializer
                LoggerProvider.get().debug("AutoLogEpisodeFinishedPlaying", "timeInMinutes: $minutes")
                // The episode is marked finished once the minutes played reach minutesToFinish.
                // Unit is emitted whether or not it was marked.
                if (minutes >= playable.minutesToFinish()) {
                    (state.progressRepository as ProgressRepository).markFinished(playable)
                }
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
            22 -> return emitWithDelay(value)
            23 -> return emitIfEnabled(value)
            24 -> return emitTimestamped(value)
            25 -> return emitAfterLookup(value)
            26 -> {
                value as Boolean
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(state as app.player3.PlayerState)
            }
            27 -> return emitShareUri(value)
            28 -> return saveBitmapToGallery(value)
            else -> {
                value as Unit
                state as app.screens2.ScreenState
                (state.dependencies.analyticsTracker as AnalyticsTracker).track(AnalyticsEvent("email_login"))
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
        }
    }

    private suspend fun emitWithDelay(value: Any?) {
        val position = (value as Number).toLong()
        state as SyncJob
        val episode = ((state.playerStoreHolder as InstanceHolder).instance as PlayerStore).currentMedia
        // Milliseconds are truncated to whole seconds, so 12999 becomes 12. Progress is saved only
        // when the player holds media, but Unit is emitted either way.
        val seconds = (position.toDouble() / 1000.0f).toInt()
        if (episode != null) {
            (state.resource as ProgressRepository).updateItemProgress(episode, seconds)
        }
        @Suppress("UNCHECKED_CAST")
        (downstream as FlowCollector<Any?>).emit(Unit)
    }

    private suspend fun emitIfEnabled(value: Any?) {
        val enabled = value as Boolean
        state as SyncJob
        // any previous collection is stopped before a new one may start
        if ((state.resource as CoroutineScope).isActive) {
            (state.resource as CoroutineScope).cancel()
        }
        if (enabled) {
            // A new scope is built from the stored context, because the cancelled one cannot
            // launch new work. A later false value cancels it through the check above.
            state.resource = CoroutineScope(state.context as CoroutineContext)
            (state.flowSource as StartupInitializer).invoke()
                .onEach(SyncUpdateAction(state, null, 1))
                .launchIn(state.resource as CoroutineScope)
        }
        @Suppress("UNCHECKED_CAST")
        (downstream as FlowCollector<Any?>).emit(Unit)
    }

    private suspend fun emitTimestamped(value: Any?) {
        value as PlaybackStatus
        state as PlaybackStatusCollector
        // Position and readiness are read from the player when the status arrives, then emitted as
        // (status, active, position).
        val position = (state.playerStoreHolder.instance as PlayerStore).currentPosition()
        val active = ((state.playerStoreHolder.instance as PlayerStore).player() as PlayerController).isBufferingOrReady()
        @Suppress("UNCHECKED_CAST")
        (downstream as FlowCollector<Any?>).emit(Triple(value, active, position))
    }

    private suspend fun emitAfterLookup(value: Any?) {
        value as RefreshSignal
        val refresher = (state as PriraRaHolder).refresher as Refresher
        // The refresh is awaited before Unit is emitted, so downstream only runs after it
        // completes.
        refresher.refresh()
        @Suppress("UNCHECKED_CAST") (downstream as FlowCollector<Any?>).emit(Unit)
    }

    private suspend fun emitShareUri(value: Any?) {
        value as Uri
        @Suppress("UNCHECKED_CAST")
        (downstream as FlowCollector<Any?>).emit(
            Pair(value, state as ScreenshotRequest)
        )
    }

    private suspend fun saveBitmapToGallery(value: Any?) {
        val bitmap = value as Bitmap
        state as ImageContext
        val context = state.context
        val format = Bitmap.CompressFormat.PNG
        // This timestamp-based name is used for both the title and the display name.
        val displayName = androidx.fragment.app.D0.k(System.currentTimeMillis(), "example_social_story_")
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, displayName)
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH places the file under the shared Pictures directory. MediaStore
            // honours this column from Android 10 (API 29).
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        var insertedUri: Uri? = null
        try {
            val resolver = context.contentResolver
            // A null insert result means no record was created, which is reported as an
            // IOException.
            insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create new MediaStore record.")
            val stream = resolver.openOutputStream(insertedUri)
                ?: throw IOException("Failed to open output stream.")
            stream.use {
                // PNG is lossless, so the quality value of 95 has no effect on the output.
                if (!bitmap.compress(format, 95, it)) {
                    throw IOException("Failed to save bitmap.")
                }
            }
        } catch (e: Throwable) {
            // a half-written record is removed again
            if (insertedUri != null) {
                // The record is deleted only if it was inserted. The error is then rethrown, so
                // the caller still sees the failure and nothing is emitted.
                context.contentResolver.delete(insertedUri, null, null)
            }
            throw e
        }
        @Suppress("UNCHECKED_CAST")
        (downstream as FlowCollector<Any?>).emit(insertedUri)
    }
}
