/*
 * Backs the continue-listening screen. A timeline flow is reduced with reduceActionsState,
 * aggregated, grouped by the EpisodeGrouper, mapped into ContinueListeningUIState by
 * ContinueListeningLambda and launched in viewModelScope, all wired once in init. Nothing is paged
 * here and the collection's Job is not kept, so it runs until the scope is cancelled. Lookups by
 * id read the continueListening map from the current state.
 */
package app.downloads

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.chat.TimelineFlowProvider
import app.common.DispatcherProvider
import app.episode.EpisodeDetailsDependencies
import app.episode.EpisodeGrouper
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.main.ActionDispatcher
import app.main.SwitchingFlowCollector
import app.main.ValueStateReducer
import app.playlist2.ActionStateUpdater
import app.playlist2.ErrorHandlingContinuation
import app.playlist2.StateUpdater
import app.playlist2.TextStateUpdater
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import java.util.TreeMap

class ContinueListeningHistoryViewModel(
    timeline: TimelineFlowProvider,
    grouper: EpisodeGrouper,
    dispatcher: DispatcherProvider,
    analytics: AnalyticsEventHolder,
    dependencies: EpisodeDetailsDependencies,
) : MediaActionViewModel<ContinueListeningUIState>(
    dependencies,
) {
    override val tag = "ContinueListeningHistoryViewModel"

    override fun sendEvent(event: MediaAction) {
        updateStateQuietly(false, ActionStateUpdater(event, 2))
    }

    /**
     * continueListening is non-null, so only a missing id fails here, with NoSuchElementException
     * from first.
     */
    override fun findMedia(id: String): Episode {
        val current = currentState() as ContinueListeningUIState
        val found = current.continueListening.values.toList().first { it.id == id }
        return found
    }

    override fun updateState(id: String, flag: Boolean) {
        dispatchUpdate(TextStateUpdater(2, id, flag))
    }

    override fun onIndexChanged(index: Int) {
        updateStateQuietly(false, ValueStateReducer(index, 14))
    }

    /**
     * Starts empty with no action; init replaces the action through StateUpdater right away,
     * before the pipeline is launched.
     */
    override fun initialState(): ContinueListeningUIState = ContinueListeningUIState(
        continueListening = TreeMap<Any, Episode>(),
        getUnFinishedEpisodesAction = null,
        activeEpisodeId = null,
        isEpisodePlaying = false,
        delegateAction = null,
        actionMessage = null
    )
    override fun tag(): String = tag

    init {
        // The state update comes first so that it is in place before anything from the launched
        // pipeline can arrive.
        updateStateQuietly(false, StateUpdater(4))
        val timelineFlow = timeline.invoke()
        // The string arguments name reduceActionsState, taking a List and returning a Flow, so
        // they must be kept in step with that method if it is renamed or its signature changes.
        val reducedFlow = H0_2.w(
            ActionDispatcher(
                2,
                this,
                ContinueListeningHistoryViewModel::class.java,
                "reduceActionsState",
                "reduceActionsState(Ljava/util/List;)Lkotlinx/coroutines/flow/Flow;",
                4,
                4
            ),
            timelineFlow
        )
        val dbHvoAggregator = ItemFlow(reducedFlow, 0)
        val groupedFlow = SwitchingFlowCollector(3, dbHvoAggregator, grouper)
        // This flowOn moves the upstream stages, from the timeline through grouping, onto
        // dispatcher; the mapping and error handling after it run in viewModelScope's context.
        val threadedFlow = groupedFlow.flowOn(dispatcher)
        val finalMappedFlow = f0_2(threadedFlow, ContinueListeningLambda(this, null), 1)
        val safeMappedFlow = ErrorHandlingContinuation(this, null, 2)
        val listenerCoroutine = J_2(finalMappedFlow, safeMappedFlow)
        val currentScope = viewModelScope
        listenerCoroutine.launchIn(currentScope)
        // This event is tracked on every construction, with no guard flag like the one the other
        // two screens use.
        val analyticsEvent = AnalyticsEvent("resume_page_open")
        (analytics.wrapped as AnalyticsTracker).track(analyticsEvent)
    }
}
