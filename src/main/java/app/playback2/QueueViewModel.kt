/*
 * Mirrors the player store's playing episode and queue as one state flow. The snapshot is retaken
 * on every player state emission and again right after a removal.
 */
package app.playback2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.model2.Episode
import app.player2.PlayerStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The player's queue screen: the playing episode and what is queued after it. */
class QueueViewModel(
    private val queueMediaSource: PlayerStore,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    data class QueueState(val current: Episode?, val queue: List<Episode>)

    private val _state = MutableStateFlow(snapshot())
    val uiState: StateFlow<QueueState> = _state.asStateFlow()

    fun state(): QueueState = _state.value

    init {
        playerEvents.getStatFlow()
            .onEach { _state.value = snapshot() }
            .launchIn(viewModelScope)
    }

    /**
     * toList copies the store's queue, so a state already emitted keeps its list when the store's
     * queue changes later.
     */
    private fun snapshot() = QueueState(queueMediaSource.currentEpisode, queueMediaSource.queue.toList())

    /** Drops one episode from the queue. */
    fun remove(episodeId: String) {
        // Every entry with that id is dropped, duplicates included. An unknown id still re-sets
        // the same queue.
        queueMediaSource.setQueue(queueMediaSource.queue.filter { it.id != episodeId })
        // Retaken at once instead of waiting for the next player state emission.
        _state.value = snapshot()
    }
}
