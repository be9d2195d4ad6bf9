/*
 * Backs the downloads screen. observeDownloads turns the flow from episodesFlowFactory into
 * DownloadsUIState through a chain of flow stages, two dispatcher switches, DownloadsLambda and
 * ErrorHandlerLambda, and launches it in viewModelScope. init starts that collection and sends
 * view_downloads once per router. No Job is stored, so each call to observeDownloads adds another
 * collection that lasts until the scope ends. Row actions and lookups by id work on the downloads
 * list in the current state.
 */
package app.downloads

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.viewModelScope
import app.actions.FlowProvider
import app.analytics.AnalyticsTracker
import app.analytics.CrashBackend
import analytics2.AnalyticsEvent
import app.common.DispatcherProvider
import app.player2.FlowBranchCollector
import app.bridge.CoroutineLambda
import app.download2.EpisodesFlowFactory
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.main.ValueStateReducer
import app.player2.CreatorRouter
import app.playlist2.ActionStateUpdater
import app.playlist2.StateUpdater
import app.playlist2.TextStateUpdater
import app.playlist2.TransformFlow
import app.queue.MappingFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class DownloadsViewModel(
    private val provider: FlowProvider,
    router: CreatorRouter,
    private val episodesFlowFactory: EpisodesFlowFactory,
    @JvmField val crashReporter: CrashBackend,
    private val dispatcherProvider: DispatcherProvider,
    dependencies: EpisodeDetailsDependencies,
) : MediaActionViewModel<DownloadsUIState>(dependencies) {

    init {
        observeDownloads()
        if (!router.eventSent) {
            val analyticsEvent = AnalyticsEvent("view_downloads")
            (router.analytics.wrapped as AnalyticsTracker).track(analyticsEvent)
            router.eventSent = true
        }
    }

    override fun sendEvent(event: MediaAction) {
        updateStateQuietly(false, ActionStateUpdater(event, 3))
    }

    /**
     * It fails with IllegalStateException when downloads is null and with NoSuchElementException
     * when the id is absent, which includes the empty initial list.
     */
    override fun findMedia(id: String): Episode {
        val list = (currentState() as DownloadsUIState).downloads ?: error("downloads not initialized")
        return list.first { it.id == id }
    }

    override fun updateState(id: String, flag: Boolean) {
        dispatchUpdate(TextStateUpdater(3, id, flag))
    }

    override fun onIndexChanged(index: Int) {
        updateStateQuietly(false, ValueStateReducer(index, 16))
    }
    override fun initialState(): DownloadsUIState = DownloadsUIState(
        activeEpisodeId = null,
        isEpisodePlaying = false,
        downloads = emptyList(),
        action = null,
        actionMessage = null,
        delegateAction = null
    )

    override fun tag(): String = "DownloadsViewModel"

    fun observeDownloads() {
        // Loading is marked before the flow is built.
        updateStateQuietly(false, StateUpdater(5))
        val repoFlow = episodesFlowFactory.invoke()

        val filteredFlow = FlowBranchCollector(repoFlow, 29)

        val transformedFlow = MappingFlow(filteredFlow, 7)
        // This flowOn covers the factory flow and both stages above; the later
        // flowOn(dispatcherProvider) applies only to the stages added between the two.
        val threadedFlow = transformedFlow.flowOn(provider.dispatcher as kotlin.coroutines.CoroutineContext)

        val resultFlow = H0_2.B(TransformFlow(threadedFlow, 1), CoroutineLambda(4, this))
        val finalFlow = resultFlow.flowOn(dispatcherProvider)

        val mappedFlow = f0_2(finalFlow, DownloadsLambda(this, null), 1)
        // ErrorHandlerLambda is attached last, around everything built above.
        val safeFlow = J_2(mappedFlow, ErrorHandlerLambda(this, null, 0))

        val scope = viewModelScope
        // The returned Job is discarded, so this collection ends only when viewModelScope is
        // cancelled.
        safeFlow.launchIn(scope)
    }

    /** The downloaded episodes joined with their playback states (the latest list only). */
    fun observeItems(items: List<*>) = wrapEpisodes(items.toList())

    /** The row's play button, by the name the list's reference (HomeSectionContent.n, A6.C_2 9) looks up at tap time. */
    fun togglePlayingEpisode(id: String) = playMedia(id)

}
