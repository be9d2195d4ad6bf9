/*
 * Transforms each value from upstream before passing it to the downstream collector, with mode
 * choosing the step: mode 0 pairs each player state with a running flag read from the player
 * store, and any other mode takes those pairs and updates history.
 */
package app.playback.tracking

import app.history.HistoryRepository
import app.media.MediaAdapter
import app.player2.PlayerStore
import app.player3.Active
import app.player3.PlaybackStatus
import app.player3.PlayerState as TPlayerState
import app.auth5.SyncJob
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val syncJob: SyncJob,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The casts do not check the mode: input of the wrong type for the chosen mode throws
     * ClassCastException, and nothing is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Passes the state on together with whether the player is running.
            0 -> {
                val playerState = value as TPlayerState
                val isRunning = (syncJob.source as PlayerStore).isBufferingOrReady()
                downstream.emit(PlayerStateWithIsRunning(isRunning, playerState))
            }
            // Ended items are marked finished, others are synced by id; then Unit is passed on.
            else -> {
                // Any player state that is not Active fails this cast.
                val activeState = (value as PlayerStateWithIsRunning).playerState as Active
                val item = activeState.currentItem
                if (activeState.playbackState == PlaybackStatus.ENDED) {
                    (syncJob.historyRepository as HistoryRepository).markFinished(item)
                } else {
                    (syncJob.historyRepository as HistoryRepository).syncPlayingState(item.id)
                }
                // This line runs only if the history call returns normally.
                downstream.emit(Unit)
            }
        }
    }
}
