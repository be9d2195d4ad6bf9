/*
 * Suspending function shaped like a flow transform: it gets a collector and an upstream value, and
 * emits media action states for that value. A nonzero variant treats the value as a list of
 * episodes and collects the store's localStates through a ResumableEmitter. Zero treats it as one
 * Episode and forwards a FlowAdapter over localStates that starts with EpisodeFlowCollector.
 */
package app.playback2

import app.device.FlowAdapter
import app.episode.EpisodeFlowCollector
import app.episode.MediaActionsStateStore
import app.flow.ResumableEmitter
import app.home.model2.Episode
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class PlayableMediaCollector(
    val store: MediaActionsStateStore,
    val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (variant != 0) {
            // Unchecked cast: the list path relies on its caller to pass a List of Episode, and a
            // wrong element type fails only later, on use.
            @Suppress("UNCHECKED_CAST")
            val playableMedia = value as List<Episode>
            // Throws CancellationException if the coroutine was cancelled, so the list path stops
            // before it subscribes to the store.
            currentCoroutineContext().ensureActive()
            val emitter = ResumableEmitter(collector, playableMedia, store, 15)
            // Suspends until localStates completes or the coroutine is cancelled.
            store.localStates.collect(emitter)
        } else {
            val playableMedia = value as Episode
            val adapter = FlowAdapter(store.localStates, store, playableMedia, 15)
            val onStartAction = EpisodeFlowCollector(playableMedia)
            // onStart runs the episode action before the adapter's own values, and emitAll passes
            // each one to the collector.
            collector.emitAll(adapter.onStart(onStartAction::invoke))
        }
    }
}
