/*
 * Emits one SyncedPlayingEpisode, built from the held PlayingEpisodeUpdate and InitialState, to
 * the collector that invokes it, then finishes.
 */
package app.player3

import kotlinx.coroutines.flow.FlowCollector
import state.InitialState
import app.sync3.SyncedPlayingEpisode

class EmitCollectContinuation(
    private val state: PlayingEpisodeUpdate
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val update = SyncedPlayingEpisode(state, InitialState)
        collector.emit(update)
    }
}
