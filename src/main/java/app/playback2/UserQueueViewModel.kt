package app.playback2

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.home.model2.Episode
import app.main.AppLogger
import app.player2.PlayerStore
import app.queue.DefaultEpisodesQueueRep
import app.queue.QueueRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The queue sheet's view model. The queue is the player store's list of episodes after the
 * playing one, filled from the stored queue: the store drops an episode from it when playback
 * moves on to it (re-arrange on transition), and this view model follows that, reorders ([moveItem]), removes
 * ([onItemDeleted], also from the stored queue) and plays an item ([onPlayItemFromQueue]).
 */
class UserQueueViewModel(
    val queueRepository: QueueRepository,
    val playerStore: PlayerStore,
    private val storedQueue: DefaultEpisodesQueueRep,
) : BaseViewModel<UserQueueUIState>(false) {

    override fun tag(): String = "UserQueueViewModel"

    override fun initialState(): UserQueueUIState = queueState(
        UserQueueUIState(playableMedia = playerStore.currentEpisode, isPlaying = playerStore.isPlaying()),
        playerStore.queue.toList(),
    )

    init {
        // The playing episode: each transition also shortens the store's queue.
        playerStore.stateHolder.playingMediaUpdates()
            .onEach { episode ->
                updateStateQuietly {
                    queueState(it.copy(playableMedia = episode, isPlaying = playerStore.isPlaying()),
                        playerStore.queue.toList())
                }
            }
            .catch { AppLogger.logger.errorWithThrowable(tag(), "observePlayingEpisode: ", it) }
            .launchIn(viewModelScope)
        // The stored queue (episodes queued from the content screens), less the playing episode.
        storedQueue.observeQueue()
            .onEach { stored -> setQueue(stored.filterNot { it.id == playerStore.currentEpisode?.id }) }
            .catch { AppLogger.logger.errorWithThrowable(tag(), "observeStoredQueue: ", it) }
            .launchIn(viewModelScope)
        playerStore.getStatFlow()
            .onEach { updateStateQuietly { s -> s.copy(isPlaying = playerStore.isPlaying()) } }
            .catch { AppLogger.logger.errorWithThrowable(tag(), "observePlayerState: ", it) }
            .launchIn(viewModelScope)
    }

    /** Moves the item at [from] to [to] (list indices) and hands the new order to the player. */
    fun moveItem(from: Int, to: Int) {
        val list = currentState().userQueue.toMutableList()
        if (from !in list.indices || to !in list.indices || from == to) return
        list.add(to, list.removeAt(from))
        setQueue(list)
        // The stored queue takes the new order too (its rows' times follow the list), so the next transition keeps it.
        storedQueue.episodesFlow(list)
            .catch { AppLogger.logger.errorWithThrowable(tag(), "moveItem: ", it) }
            .launchIn(viewModelScope)
    }

    /** Removes [mediaId] from the queue and from the stored queue. */
    fun onItemDeleted(mediaId: String) {
        setQueue(currentState().userQueue.filterNot { it.id == mediaId })
        queueRepository.removeItem(mediaId)
            .onEach { AppLogger.logger.debug(tag(), "onItemDeleted $mediaId") }
            .catch { AppLogger.logger.errorWithThrowable(tag(), "onItemDeleted: ", it) }
            .launchIn(viewModelScope)
    }

    /** Plays the queued episode [mediaId]; the items before it stay queued after it. */
    fun onPlayItemFromQueue(mediaId: String) {
        val list = currentState().userQueue
        val episode = list.firstOrNull { it.id == mediaId } ?: return
        AppLogger.logger.debug(tag(), "onPlayItemFromQueue $mediaId")
        try {
            playerStore.queue.clear()
            playerStore.queue.addAll(list.filterNot { it.id == mediaId })
            playerStore.initialize() // none after the media service ended (PlayerStore.release): built again, as resume does
            playerStore.playEpisode(episode, 0L, false)
        } catch (e: Throwable) {
            AppLogger.logger.errorWithThrowable(tag(), "onPlayItemFromQueue: ", e)
            val message = actionFailureMessage(e)
            updateStateQuietly { it.copy(item = message) }
        }
    }

    /** A click on a queued episode plays it. */
    fun onEpisodeClick(episode: Episode) = onPlayItemFromQueue(episode.id)

    private fun setQueue(list: List<Episode>) {
        playerStore.setQueue(list)
        if (playerStore.queue != list) {
            // No item is loaded yet: the store keeps the order for the next load.
            playerStore.queue.clear()
            playerStore.queue.addAll(list)
        }
        updateStateQuietly { queueState(it, list) }
    }

    private fun queueState(state: UserQueueUIState, list: List<Episode>): UserQueueUIState =
        state.copy(userQueue = list, duration = list.sumOf { it.duration.toLong() })
}
