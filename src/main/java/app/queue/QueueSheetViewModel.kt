package app.queue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.model2.Episode
import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** The queue bottom sheet: the episodes queued after the playing one, following the player. */
class QueueSheetViewModel(
    private val queueSource: PlayerStore,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _queue = MutableStateFlow<List<Episode>>(queueSource.queue.toList())
    val queue: StateFlow<List<Episode>> = _queue.asStateFlow()

    init {
        // Every player state change re-reads the store's queue.
        queueSource.getStatFlow()
            .map { queueSource.queue.toList() }
            .flowOn(ioDispatcher)
            .onEach { _queue.value = it }
            .launchIn(viewModelScope)
    }

    /** Replaces what plays after the current episode. */
    fun updateQueue(list: List<Episode>) {
        queueSource.setQueue(list)
        _queue.value = queueSource.queue.toList()
    }
}
