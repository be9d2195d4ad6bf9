/*
 * Implements many flow collection steps in one FlowCollector, whose emit picks its behaviour from
 * the integer kind fixed at construction. The fields downstream, state and source mean something
 * different for each kind. The secondary constructors fix that mapping for kinds 1 to 7, and other
 * kinds use the primary constructor directly. Several kinds are generic operators (distinct keys,
 * drop-while, limit, running fold, context switch, cancel-previous launch), and the rest are app
 * steps for analytics, auth, home sections, playback, downloads and UI state. State that must last
 * across emissions lives in the Ref holders, a Job holder or MutableState objects passed in by the
 * caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsTracker
import app.analytics2.toAnalyticsParams
import auth.model.FCMToUserIDDTO
import analytics2.AnalyticsEvent
import app.flow.ComponentHolder
import app.download.repo.DefaultDownloadRepo
import app.download2.DownloadState
import app.episode.MediaActionViewModel
import app.episode.MediaActionsStateStore
import app.episode.PlayableMediaLocalStates
import app.episode.ShareMediaEvent as UriAction
import app.home.envelope.DownloadedMedia
import app.flow.flattenSections
import app.flow.sortSections
import app.home.model2.Episode
import app.flow.isAvailableOffline
import app.home.sections.HomeSectionRepository
import app.home.sections2.CategorizedHomeSectionsParams
import app.home.sections2.GroupedHomeSections
import app.home.sections2.SectionsRepositoryWorker
import app.home.sections2.SortedHomeSections
import app.latest.PreviousValueCancelledException
import app.logging.Logging
import app.auth.AuthRepositoryImpl as LoginRepository
import app.player.PlayerController
import app.player2.PlayerStore
import app.player2.PlayerPreferences as ProgressSource
import app.player3.ContentState
import app.player3.DisabledState
import app.player3.EpisodePlaybackUseCase
import app.player3.EpisodeWithProperTrack
import app.player3.PlayEpisodeParams
import app.player3.PlayProperEpisodeTrackParams
import app.player3.PlayerSettingsViewModel
import app.flow.PlayingEpisodeUpdates as PlayingEpisodeUpdate
import app.playback2.QueueViewModel
import app.sync3.SyncedPlayingEpisode
import app.timeline.model.Comment
import app.timeline.model.TimelineType as TimelineFeed
import app.layout.ListScrollPosition
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import app.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import model.DownloadedMediaDTO
import okhttp3.Interceptor

/** Collector shared by several flows; [kind] selects what is done with each value. */
class ResumableEmitter(
        val downstream: Any?,
        val state: Any?,
        val source: Any?,
        val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 2: source holds the last emitted key, which starts as the NULL sentinel so the first
     * value always passes.
     */
    constructor(
            distinctFlow: DistinctFlowImpl<Any?>,
            previousKey: Ref.ObjectRef<Any?>,
            collector: FlowCollector<Any?>,
    ) : this(collector, distinctFlow, previousKey, 2)

    /**
     * Kind 1: the token goes into source and the user id into state, the reverse of the parameter
     * order.
     */
    constructor(
            collector: FlowCollector<Any?>,
            token: String,
            userId: String,
    ) : this(collector, userId, token, 1)

    /**
     * Kind 3: matched stays false until the predicate first rejects a value.
     */
    constructor(
            matched: Ref.BooleanRef,
            collector: FlowCollector<Any?>,
            predicate: suspend (Any?) -> Boolean,
    ) : this(collector, matched, predicate, 3)

    /**
     * Kind 4: consumed counts the values seen, and ownershipMarker is handed to emitAbort when the
     * limit is reached.
     */
    constructor(
            consumed: Ref.IntRef,
            collector: FlowCollector<Any?>,
            ownershipMarker: Any?,
    ) : this(collector, consumed, ownershipMarker, 4)

    /**
     * Kind 5: the accumulator's current element is the left operand passed to operation on every
     * emission.
     */
    constructor(
            accumulator: Ref.ObjectRef<Any?>,
            operation: suspend (Any?, Any?) -> Any?,
            collector: FlowCollector<Any?>,
    ) : this(collector, accumulator, operation, 5)

    /**
     * Kind 7: downstream here is the holder of the previous Job rather than a collector, and
     * nothing is emitted downstream.
     */
    constructor(
            previousJob: Ref.ObjectRef<Job?>,
            scope: CoroutineScope,
            action: suspend (Any?) -> Unit,
    ) : this(previousJob, scope, action, 7)

    /**
     * Kind 6: state is the thread-context element count of context, and source is a block that
     * forwards to collector.
     */
    constructor(
            collector: FlowCollector<Any?>,
            context: CoroutineContext,
    ) : this(context, threadContextElements(context), emitTo(collector), 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every branch casts the fields to the types its kind expects, so constructing with a
        // mismatched kind fails with ClassCastException on the first emit.
        when (kind) {
            // Kind 0 ignores value: it looks up the feed whose id equals source and tracks a
            // delete_comment event only if that feed has a Comment with non-null text; Unit is
            // emitted either way.
            0 -> {
                val vm = state as UserActivityProfileViewModel
                val timelineFeed = vm.state().feeds.firstOrNull { it.id == source }
                val tracker = vm.tracker
                if (timelineFeed != null) {
                    val types = timelineFeed.types
                    if (types != null) {
                        val comment = types.filterIsInstance<Comment>().firstOrNull()
                        if (comment != null) {
                            val text = comment.text
                            if (text != null) {
                                val episode = timelineFeed.content.toEpisode()
                                val map = episode?.toAnalyticsParams() ?: emptyMap()
                                // For text "hi", comment_length is "2".
                                val lengthStr = text.length.toString()
                                // Episode params are added after the comment keys, so on a key
                                // clash the episode's value wins.
                                val event =
                                        AnalyticsEvent(
                                                "delete_comment",
                                                mapOf(
                                                        "comment_content" to text,
                                                        "comment_length" to lengthStr,
                                                ) + map,
                                        )
                                (tracker.analytics.eventTracker as AnalyticsTracker).track(event)
                            }
                        }
                    }
                }
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
            // Emits true when the stored token or the stored user id differs from the incoming
            // DTO, and false only when both match.
            1 -> {
                val it = value as FCMToUserIDDTO
                (downstream as FlowCollector<Any?>).emit(it.token != source || it.userID != state)
            }
            // Emits a value only when its key differs from the last emitted key; for keys a, a, b
            // the first and third values pass.
            2 -> {
                val distinctFlow = state as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val acc = source as Ref.ObjectRef<Any?>
                val prevKey = acc.element
                if (prevKey === NULL || !distinctFlow.areEquivalent(prevKey, key)) {
                    // The key is updated only when a value is emitted, so each comparison is
                    // against the last emitted key rather than the last seen one.
                    acc.element = key
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            // Values are dropped while the predicate holds; after the first rejection the flag is
            // set and later values skip the predicate entirely.
            3 -> {
                val matched = state as Ref.BooleanRef
                if (matched.element) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else if (!(source as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val consumed = state as Ref.IntRef
                val collector = downstream as FlowCollector<Any?>
                // With a limit of 1, the first value already raises the count to 1, which is not
                // below 1, so that first value goes through emitAbort.
                if (++consumed.element < 1) collector.emit(value)
                    else collector.emitAbort(value, source!!)
            }
            // Running fold: with an accumulator of 2, value 3 and an adding operation, the
            // accumulator becomes 5 and 5 is emitted.
            5 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                val res =
                        (source as suspend (Any?, Any?) -> Any?)
                                .invoke(accumulator.element, value)
                accumulator.element = res
                (downstream as FlowCollector<Any?>).emit(accumulator.element)
            }
            6 -> {
                // Runs the forwarding block in the stored context without dispatching, using the
                // precomputed thread-context count.
                withContextUndispatched(
                        downstream as CoroutineContext,
                        value,
                        state!!,
                        source as suspend (Any?) -> Unit,
                )
            }
            7 -> {
                // Cancels the work started for the previous value before starting it for this one.
                val previousJob = downstream as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(PreviousValueCancelledException())
                    // Joining makes the previous action finish its cancellation before the next
                    // one starts, so two actions never run at once.
                    job.join()
                }
                val action = source as suspend (Any?) -> Unit
                val scope = state as CoroutineScope
                // UNDISPATCHED runs the action in the caller's thread up to its first suspension
                // before emit returns.
                previousJob.element =
                        scope.launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
            }
            // The incoming value is the token, which is sent as a Bearer authorization header on a
            // copy of the chain's request; the response of proceeding is emitted.
            8 -> {
                val token = value as String
                val chain = state as Interceptor.Chain
                val request = chain.request().newBuilder()
                request.addHeader("authorization", "Bearer $token")
                (downstream as FlowCollector<Any?>).emit(chain.proceed(request.build()))
            }
            // Passes the content state in source to the settings' feature-flag observer and then
            // signals completion with Unit.
            9 -> {
                val settings = (state as PlayerSettingsViewModel).settings as ProgressSource
                settings.observeFeatureFlag(source as ContentState)
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
            // Pushes the episode, requested track and disabled flag into the player store before
            // passing the same value on.
            10 -> {
                val parent = value as EpisodeWithProperTrack
                val isDisabled = parent.playableMedia is DisabledState
                val controller = (state as ComponentHolder).instance as PlayerController
                val params = source as PlayProperEpisodeTrackParams
                (controller.store as PlayerStore).updateState(parent.episode as Episode, params.track, isDisabled)
                (downstream as FlowCollector<Any?>).emit(parent)
            }
            // Cached sections stored under key source are placed ahead of the fetched ones in
            // every group.
            11 -> {
                val it = value as GroupedHomeSections
                Logging.logger().debug("FetchSections", "fetchSections: $it")
                val localSections = (state as HomeSectionRepository).sectionsCache[source as String]
                var merged = it
                if (localSections != null) {
                    // For the nullable groups, a null cached group yields the fetched group
                    // unchanged, and a null fetched group is treated as empty.
                    merged =
                            GroupedHomeSections.ofGroups(
                                    localSections.episodesSections + it.episodesSections,
                                    localSections.podcastSections + it.podcastSections,
                                    localSections.playlistsSections + it.playlistsSections,
                                    localSections.usersSections + it.usersSections,
                                    localSections.channelSections + it.channelSections,
                                    localSections.timelineSections?.plus(it.timelineSections.orEmpty())
                                            ?: it.timelineSections,
                                    localSections.articlesSections?.plus(it.articlesSections.orEmpty())
                                            ?: it.articlesSections,
                                    localSections.booksSections?.plus(it.booksSections.orEmpty())
                                            ?: it.booksSections,
                                    localSections.friendLikedEpisodes?.plus(it.friendLikedEpisodes.orEmpty())
                                            ?: it.friendLikedEpisodes,)
                }
                (downstream as FlowCollector<Any?>).emit(merged)
            }
            // Flattens and sorts the sections, then marks that more can load when pagination
            // reports more for the tab or the tab has no cache entry yet.
            12 -> {
                val homeSections = sortSections(flattenSections(value as GroupedHomeSections))
                val repository = (state as SectionsRepositoryWorker).repository
                val tab = (source as CategorizedHomeSectionsParams).tabId
                val logger = Logging.logger()
                val pagination = repository.pagination
                val hasMore = pagination.hasMore(tab)
                val cache = repository.sectionsCache
                logger.debug(
                        "DefaultHomeRepository",
                        "hasMoreSections: hasMore = $hasMore is null = ${cache[tab] == null}",)
                val sortedHomeSection =
                        SortedHomeSections(homeSections, pagination.hasMore(tab) || cache[tab] == null)
                (downstream as FlowCollector<Any?>).emit(sortedHomeSection)
            }
            // Rebuilds the synced episode with availability taken from the boolean, keeping the
            // original sync state.
            13 -> {
                val fullResource = value as Boolean
                val updatedEpisode = (state as Episode).copy(isAvailable = fullResource)
                val synced = source as SyncedPlayingEpisode
                val syncedEpisode =
                        SyncedPlayingEpisode(
                                PlayingEpisodeUpdate.withPlayableMedia(
                                        synced.playingEpisodeUpdate,
                                        updatedEpisode),
                                synced.state,)
                (downstream as FlowCollector<Any?>).emit(syncedEpisode)
            }
            // Fails with IOException unless the value is true or the queue item whose id equals
            // source is available offline; a missing queue or item counts as not offline.
            14 -> {
                val fullResource = value as Boolean
                val queue = (state as QueueViewModel).state().queue
                var found = false
                if (queue != null) {
                    val it = queue.firstOrNull { it.id == source }
                    if (it != null) {
                        found = it.isAvailableOffline()
                    }
                }
                if (!fullResource && !found) {
                    throw IOException()
                }
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
            // Applies the incoming local states to every episode in the list and emits the new
            // list in the same order.
            15 -> {
                val localStates = value as PlayableMediaLocalStates
                val episodes =
                        (state as List<Episode>).map { episode ->
                            (source as MediaActionsStateStore).withLocalState(localStates, episode)
                        }
                (downstream as FlowCollector<Any?>).emit(episodes)
            }
            // Same as kind 15, but for the single episode held in source.
            16 -> {
                val episode =
                        (state as MediaActionsStateStore)
                                .withLocalState(value as PlayableMediaLocalStates, source as Episode)
                (downstream as FlowCollector<Any?>).emit(episode)
            }
            // Sends a share event with the URI's string form to the view model, then emits the
            // episode.
            17 -> {
                val it = (value as Uri).toString()
                val episode = state as Episode
                val uriAction = UriAction(it, episode)
                (source as MediaActionViewModel<*>).sendEvent(uriAction)
                (downstream as FlowCollector<Any?>).emit(episode)
            }
            // Sends the incoming code with the string in source to create a session and emits the
            // result.
            18 -> {
                val code = value as String
                val auth = (state as LoginRepository).auth
                val json =
                        auth.createSession("https://api.subscriptions.example/login/sendCode", source as String, code)
                (downstream as FlowCollector<Any?>).emit(json)
            }
            // Stores the incoming download state under the DTO's id, then emits Unit.
            19 -> {
                val state2 = value as DownloadState
                val dispatcher = (state as DefaultDownloadRepo).database
                val dto = source as DownloadedMediaDTO
                dispatcher.setDownloadState(dto.id, state2)
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
            // Plays only the first episode of the list; an empty list makes first() throw
            // NoSuchElementException.
            20 -> {
                val useCase = (state as PlayerSettingsViewModel).repository as EpisodePlaybackUseCase
                val episode = (source as List<Episode>).first()
                val result = useCase.playEpisode(PlayEpisodeParams(episode, true))
                (downstream as FlowCollector<Any?>).emit(result)
            }
            // Index 0 selects ALL and any other index (1, 2, ...) selects FOLLOWING; nothing is
            // emitted, and the callback in downstream receives the feed.
            21 -> {
                val index = (value as Number).toInt()
                val feed =
                        if (index == 0) {
                            TimelineFeed.ALL
                        } else {
                            TimelineFeed.FOLLOWING
                        }
                (downstream as (TimelineFeed) -> Unit).invoke(feed)
                Logging.logger().debug(
                        "TimelineFeedsScreen",
                        "onTabChange: $feed",)
                val pending = source as MutableState<Boolean>
                // The pending flag makes the state callback fire with true once, after which it is
                // cleared for later tab changes.
                if (pending.value) {
                    (state as (Boolean) -> Unit).invoke(true)
                    pending.value = false
                }
            }
            // A false value writes false without calling the predicate; a true value writes the
            // predicate's result for the list's index and scroll offset.
            22 -> {
                val booleanValue =
                        if (value as Boolean) {
                            val predicate = (source as MutableState<(Any?, Any?) -> Boolean>).value
                            val position = state as ListScrollPosition
                            predicate.invoke(position.index, position.scrollOffset.value)
                        } else false
                (downstream as MutableState<Boolean>).value = booleanValue
            }
            // Kind 23 emits the value paired with the episode's stored download.
            23 -> emitWithDownload(value)
            else -> {
                // Covers every kind not listed above. It compares the first three known episodes
                // with the incoming downloads: for episodes [A, B, C, D] and downloads [B, D, E]
                // it emits ([A, C], [E]).
                val nextLive = (value as List<DownloadedMedia>).map { it.playableMedia }
                val episodes = state as List<Episode>
                val lastSeen = episodes.take(3)
                val missingDownloads =
                        lastSeen.filter { left -> nextLive.none { right -> right.id == left.id } }
                val newLiveDownloads =
                        nextLive.filter { left -> episodes.none { right -> right.id == left.id } }
                val pair = missingDownloads to newLiveDownloads
                (downstream as FlowCollector<Any?>).emit(pair)
            }
        }
    }

    /** Emits the value paired with the stored download of the episode in [source]. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun emitWithDownload(value: Any?) {
        // The repository instance is read from the holder on every call rather than kept in a
        // field.
        val repository = (state as ComponentHolder).instance as DefaultDownloadRepo
        val id = (source as Episode).id
        val download = repository.getDownload(id)
        (downstream as FlowCollector<Any?>).emit(value to download)
    }

    /**
     * emitTo is used only by the kind 6 constructor, which stores its block in source.
     */
    private companion object {
        /** Block that forwards a value to [collector]; run in the emitting context. */
        fun emitTo(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { collector.emit(it) }
    }
}

/** The episode with the store's locally known state applied (MediaActionsStateStore.applyLocalState). */
private fun MediaActionsStateStore.withLocalState(localStates: PlayableMediaLocalStates, episode: Episode): Episode =
    MediaActionsStateStore.applyLocalState(this, localStates, episode)
