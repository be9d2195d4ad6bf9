/*
 * Tracks the screen view and starts loading on construction, then keeps one state object current
 * from two streams: the repository's history list and the player's current media. Each history
 * list is grouped into two day-keyed maps, newest first, and both request markers move from
 * EmptyState2 to ContentSettings together. A failure clears both markers and posts a one-shot
 * message.
 */
package flow.sorted

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.events.UiEvent
import app.history.HistoryRepository
import app.home.model2.Episode
import app.player.PlaybackStateMapper
import app.player2.PlayerStore
import h7.ContentSettings
import h7.EmptyState2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.SortedMap

/**
 * History screen: loads the listen history through the history repository (mergeUseCase), keeps
 * the unfinished items apart as continueListening, and follows the playing episode.
 */
class HistoryViewModel(
    private val mergeUseCase: HistoryRepository,
    private val playbackStateMapper: PlaybackStateMapper,
    private val defaultDispatcher: CoroutineDispatcher,
    private val screenTracker: AnalyticsTracker,
    private val playerEvents: PlayerStore,
) : BaseViewModel<HistoryUIState>() {

    override val tag = "HistoryViewModel"

    /**
     * Both requests start as EmptyState2, so the screen shows loading before the first emission
     * arrives.
     */
    override fun initialState() = HistoryUIState(getHistoryAction = EmptyState2, getContinueListeningAction = EmptyState2)

    init {
        screenTracker.track(AnalyticsEvent("view_history"))
        load()
        // Only the current media's id is copied into state; isEpisodePlaying is left as it is.
        playerEvents.stateHolder.currentMedia()
            .onEach { episode -> updateState(false) { copy(activeEpisodeId = episode.id) } }
            .launchIn(viewModelScope)
    }

    /** Reloads the history; the screen calls it on pull-to-refresh and after an error. */
    fun load() {
        val source: Flow<List<Episode>> = mergeUseCase.observeHistory()
        // flowOn sits after map, so only the grouping runs on defaultDispatcher. onStart resets
        // both markers, so a reload shows loading again.
        source
            .map { items -> group(items) }
            .flowOn(defaultDispatcher)
            .onStart { updateState(false) { copy(getHistoryAction = EmptyState2, getContinueListeningAction = EmptyState2) } }
            .onEach { grouped ->
                val (all, unfinished) = grouped
                updateState(false) {
                    copy(history = all, getHistoryAction = ContentSettings, continueListening = unfinished,
                        getContinueListeningAction = ContentSettings)
                }
            }
            .catch { e ->
                val message = commonFailureMessage(e)
                // Null markers mean neither loading nor loaded; commonFailureMessage builds the
                // message from the error.
                updateState(false) { copy(getHistoryAction = null, getContinueListeningAction = null, actionMessage = UiEvent(message)) }
            }
            .launchIn(viewModelScope)
    }

    private fun group(items: List<Episode>): Pair<SortedMap<String, List<Episode>>, SortedMap<String, List<Episode>>> {
        // Keys are the first ten characters of lastListenedAt (take keeps a shorter string whole).
        // reverseOrder sorts them descending as plain strings.
        val all = items.groupBy { it.lastListenedAt.take(10) }.toSortedMap(reverseOrder())
        // Same keys, but only items not marked completed, so a day whose items are all completed
        // has no key here.
        val unfinished = items.filter { !it.completed }.groupBy { it.lastListenedAt.take(10) }
            .toSortedMap(reverseOrder())
        // An empty list gives two empty maps, which still mark both requests as ContentSettings.
        return all to unfinished
    }
}
