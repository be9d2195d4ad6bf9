/*
 * Drives the full history screen by collecting a paged history flow from services.repository into
 * AllHistoryUIState, and sends row actions to the shared MediaActionViewModel machinery.
 * observeHistory builds the pipeline: the repository's pagination metadata decides whether a page
 * is fetched, and the result passes through HistoryTransform, HistoryFilter and an
 * ErrorHandlingContinuation before it is launched in viewModelScope. collectJob is the one piece
 * of mutable state, and it is replaced on each fetch after any active earlier collection is
 * cancelled. Lookups by id, play toggles and index changes read or update the current state
 * through reducer objects handed to the base class.
 */
package app.downloads

import Pd.F_2
import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.common.DispatcherProvider
import app.episode.EpisodeDetailsDependencies
import app.episode.EpisodeGrouper
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.history.ChunkSyncContinuation
import app.history.SaveChunksContinuation
import app.home.model2.Episode
import app.main.ValueStateReducer
import pagination.PaginationMetadata
import app.player2.CreatorRouter
import app.playlist2.ActionStateUpdater
import app.playlist2.ErrorHandlingContinuation
import app.playlist2.StateUpdater
import app.playlist2.TextStateUpdater
import h7.EmptyState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import java.util.TreeMap

class AllHistoryViewModel(
    internal val services: ContentActions,
    private val grouper: EpisodeGrouper,
    private val dispatcher3: DispatcherProvider,
    router: CreatorRouter,
    dependencies: EpisodeDetailsDependencies,
) : MediaActionViewModel<AllHistoryUIState>(dependencies) {

    /**
     * Holds the running history collection, so that observeHistory can cancel an earlier
     * collection when it starts a new one.
     */
    private var collectJob: Job? = null
    override val tag = "AllHistoryViewModel"

    override fun sendEvent(event: MediaAction) = updateStateQuietly(false, ActionStateUpdater(event, 1))

    /**
     * Searches the values in the map's key order and returns the first with this id. It throws
     * IllegalStateException when history is null and NoSuchElementException when no episode
     * matches, so the id must come from the current list.
     */
    override fun findMedia(id: String): Episode {
        val current = currentState() as AllHistoryUIState
        val historyMap = current.history ?: error("history not initialized yet")
        return historyMap.values.toList().first { it.id == id }
    }

    /**
     * This goes through dispatchUpdate, unlike the other reducers here, which use
     * updateStateQuietly.
     */
    override fun updateState(id: String, flag: Boolean) {
        dispatchUpdate(TextStateUpdater(1, id, flag))
    }

    override fun onIndexChanged(index: Int) {
        updateStateQuietly(false, ValueStateReducer(index, 12))
    }

    /**
     * Runs at construction, so the first page load starts at once; it relies on currentState()
     * already returning initialState, whose null action and hasMoreEpisodes = true pass
     * observeHistory's guard.
     */
    init {
        observeHistory(true)
        // eventSent lives on router, so view_history is tracked at most once per router instance,
        // and anything else that sets the same flag on that router suppresses this event too.
        if (!router.eventSent) {
            val analyticsEvent = AnalyticsEvent("view_history")
            (router.analytics.wrapped as AnalyticsTracker).track(analyticsEvent)
            router.eventSent = true
        }
    }

    /**
     * Fetches the next history page, or the first page when resetPage is true, and does nothing
     * while getHistoryAction is EmptyState2 or hasMoreEpisodes is false.
     */
    fun observeHistory(resetPage: Boolean) {
        val currentState = currentState() as AllHistoryUIState
        val canFetchHistory = currentState.getHistoryAction !is EmptyState2
        val hasMorePages = currentState.hasMoreEpisodes
        if (canFetchHistory && hasMorePages) {
            // Loading is marked before any work, even when the repository then turns out to have
            // no next page.
            updateStateQuietly(false, StateUpdater(2))
            val existingJob = collectJob
            val isActive = existingJob != null && existingJob.isActive
            // Cancelling the old job first means a page from the earlier collection does not keep
            // arriving after a reset.
            if (isActive) collectJob?.cancel()

            val repository = services.repository
            // A fresh PaginationMetadata restarts paging, and the hasNextPage check below then
            // reads this new object.
            if (resetPage) {
                repository.uiState = PaginationMetadata()
            }

            val pagination = repository.uiState
            // With no next page, the flow completes at once without emitting, so the later stages
            // receive nothing.
            val paginatedFlow: Flow<*> = if (!pagination.hasNextPage) {
                emptyFlow<Any?>()
            } else {
                f0_2(
                    flow(ChunkSyncContinuation(repository, null)),
                    SaveChunksContinuation(repository, null),
                    1
                ).flowOn(repository.dispatcher)
            }

            val executionDispatcher = services.dispatcher as kotlin.coroutines.CoroutineContext
            val uiDispatcher = dispatcher3
            // Chained flowOn operators fuse and the earlier one takes precedence, so in the paged
            // branch repository.dispatcher wins over services.dispatcher and dispatcher3 for the
            // context elements they share.
            val dispatchedFlow = paginatedFlow.flowOn(executionDispatcher).flowOn(uiDispatcher)

            // The stages wrap in this order: HistoryTransform first, HistoryFilter next, and the
            // ErrorHandlingContinuation outermost.
            val transformedFlow = f0_2(dispatchedFlow, HistoryTransform(this, null), 1)
            val delegatedFlow = F_2(transformedFlow, HistoryFilter(this, null))
            val apiMapper = ErrorHandlingContinuation(this, null, 1)
            val safeFlow = J_2(delegatedFlow, apiMapper)

            val currentCoroutineScope = viewModelScope
            // launchIn ties the collection to viewModelScope, so it is cancelled when the
            // ViewModel is cleared; the returned Job is kept for the next call to cancel.
            collectJob = safeFlow.launchIn(currentCoroutineScope)
        }
    }

    /**
     * An empty TreeMap, a null action and hasMoreEpisodes = true are what let the first
     * observeHistory call go ahead.
     */
    override fun initialState(): AllHistoryUIState {
        val emptyMap = TreeMap<Any, Episode>()
        return AllHistoryUIState(
            history = emptyMap,
            getHistoryAction = null,
            activeEpisodeId = null,
            isEpisodePlaying = false,
            delegateAction = null,
            actionMessage = null,
            hasMoreEpisodes = true
        )
    }

    override fun tag(): String = tag

    /** The history episodes joined with their playback states (the latest list only). */
    fun observeItems(items: List<*>) = wrapEpisodes(items.toList())

    /*
     * The row buttons, by the names the screen's references call them (they look the member up at tap time: a
     * missing one threw on the main thread and restarted the app).
     */
    fun togglePlayingEpisode(id: String) = playMedia(id)
    fun togglePlayingWithDisabledPriraRa(id: String) = playMedia(id)
    fun onWaitForPriraRaClicked(id: String) = Unit
    fun onContextActionClicked(action: Pair<String, app.podcast.ui2.PlayerAction>) = processAction(action)
}
