package app.home.screen

import app.common.flow.FlowCollector2
import app.common.flow.FlowUtils
import app.core.TypedWrapper
import app.home.model2.Episode
import app.player3.PlayEpisodeParams
import app.player3.PlayingEpisodeUpdate
import app.storage.SubscriptionPreferences
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The calls FlowCollectorSuspend's lowered steps make with an explicit continuation.

/** Emits [value] into this collector from a lowered step: COROUTINE_SUSPENDED when the emit suspends. */
internal fun FlowCollector2.emit(value: Any?, continuation: Continuation<Any?>): Any? {
    val collector = this
    val block: suspend () -> Any? = { collector.emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** Emits every value of [flow] into [collector] (emitAll) from a lowered step. */
internal fun FlowUtils.emitAll(collector: FlowCollector2, flow: Flow<*>, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = {
        flow.collect { collector.emit(it) }
        Unit
    }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** Collects [flow] to its end, ignoring its values, from a lowered step. */
internal fun FlowUtils.collectAll(flow: Flow<*>, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = {
        flow.collect { }
        Unit
    }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The preferences repository the subscription preferences stand for (themselves). */
internal val SubscriptionPreferences.repository: SubscriptionPreferences get() = this

/** The wrapped value. */
internal val TypedWrapper.value: Any get() = target

/** The episode the player update is about. */
internal val PlayingEpisodeUpdate.episode: Episode get() = playableMedia

/** The episode to play. */
internal val PlayEpisodeParams.episode: Episode get() = playableMedia

/** Audiobooks are played from their own store; every other episode is loaded from the server. */
internal val Episode.isRemote: Boolean get() = this !is app.home.model2.AudioBook

/** What is already stored for the episode (its download state); null when nothing is. */
internal val Episode.cachedDetails: Any? get() = downloadStatus

/** The repository the playback use case loads episodes from. */
internal val app.player3.EpisodePlaybackUseCase.repository: app.autoreload.EpisodeRepositoryProvider
    get() = episodeRepositoryProvider

/** Loads the episode once from the server (the provider's fetch flow). */
internal fun app.autoreload.EpisodeRepositoryProvider.episodeFlow(episode: Episode): Flow<*> = fetchEpisodeFlow(episode)

/**
 * A section's items observed against the player (SectionContentLoader): the items, mapped by
 * [mapItem] and merged by [merge] with whether each plays, re-emitted on every player change.
 */
internal fun HomeViewModel.observeItems(
    items: List<*>,
    mapItem: (Any?) -> Any?,
    merge: (Any?, Any?) -> Any?,
    keyOf: (Any?) -> Any?,
): Flow<Any?> = episodesFlow(items, mapItem, merge, keyOf)
