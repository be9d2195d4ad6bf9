/*
 * Runs an episode details screen whose state is a PlayableMediaDetailsUIState, read back by
 * casting currentState() each time. The initial state comes from navigation params in the
 * SavedStateHandle plus a feature flag. Init then starts the episode load and collects navigation
 * params, player stats and profile changes in viewModelScope, so every collection stops when the
 * view model is cleared. Each episode the repository emits goes through onSuccess, which may start
 * loading the artwork color, reduces the episode into state and, when autoPlay is set, plays it.
 * playEpisode holds back partially available episodes from users without full access and emits an
 * availability event instead.
 */
package app.episode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.StateReducer
import app.audio.details.StateUpdater
import app.common.CoroutineDispatchers
import messaging.PreferencesFlowProvider
import app.episode.EpisodeDetailsFlows.FlowCollector
import app.common.flow.FlowUtils
import app.episode.EpisodeDetailsFlows.TransformFlow
import app.episode.EpisodeUseCase as NavigationParamsFlowProvider
import api.social.DefaultEpisodeRepo as EpisodeRepository
import app.episodes.flow.EpisodeFlowMapper
import app.events.EventSink
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.fetch.ProfileFlowProvider
import app.graphics.ColorConversions
import app.graphics.ColorDefaults
import app.episode.EpisodeDetailsFlows.SwitchingFlow
import app.home.request.AvailabilityState
import app.media.MediaAdapter
import app.navargs.EpisodeDetailsFeature
import app.player.ui2.UpdateStateDispatcher
import app.episode.EpisodeDetailsFlows.MappedFlow2
import app.player2.PlayerStore
import app.playlist2.ActionStateUpdater
import app.playlist2.PlaylistAnalytics
import app.podcast.ui2.PlayerAction
import app.podcast.ui2.ShowAccessState
import app.reducers.EpisodeReducer
import app.state.InitialStatus
import app.home.model2.PartialAvailability
import app.home.model2.Episode as PlayableMedia
import app.home.model2.PodcastEpisode

class EpisodeDetailsViewModel(
    navigationParams: NavigationParamsFlowProvider,
    private val repository: EpisodeRepository,
    private val ioDispatcher: CoroutineDispatchers,
    private val statusEmitter: PlaylistAnalytics,
    dependencies: EpisodeDetailsDependencies,
    private val savedStateHandle: SavedStateHandle,
    private val subscriptionFlowProvider: PreferencesFlowProvider,
    val episodeProvider: PreferencesFlowProvider,
    internal val eventSink: EventSink,
    mediaAdapter: MediaAdapter,
    featureFlags: FeatureFlagsProvider,
    private val features: FeatureFlagsProvider,
    profileProvider: ProfileFlowProvider,
    private val eventSink2: EventSink
) : EpisodeActionDelegate(dependencies) {

    /**
     * loadEpisode runs before the other flows are built, and both it and the params flow read
     * episodeId from the state that initialState built.
     */
    init {
        loadEpisode()
        // telleTo flow and collect
        val paramsFlow = navigationParams.createParamsFlow(
            (currentState() as PlayableMediaDetailsUIState).episodeId
        )
        val paramsChain = SwitchingFlow(paramsFlow, this, 19)
        observe(NavigationParamsHandler(this, null), paramsChain)

        // mediaAdapter
        val rawFlow = (mediaAdapter.target as PlayerStore).getStatFlow()
        // Player store stats pass through MappedFlow2 and SwitchingFlow before each value reaches
        // EpisodeObserver.
        val mediaAdapterChain = TransformFlow(SwitchingFlow(MappedFlow2(rawFlow, 21), this, 20), EpisodeObserver(this, null), 1)
        FlowUtils.launchIn(mediaAdapterChain, viewModelScope)

        // profile change subscription
        val flow1 = profileProvider.invoke()
        val flow2 = TransformFlow(flow1, ProfileChangeHandler(this, null), 1)
        // Profile changes reach ProfileChangeHandler, and failures in this chain go to
        // ErrorLogHandler with kind 1, while loadEpisode uses kind 0.
        FlowUtils.launchIn(FlowCollector(flow2, ErrorLogHandler(this, null, 1)), viewModelScope)
    }

    override val tag: String
        get() = "EpisodeDetailsViewModel"

    /** The screen's analytics (the episode page events). */
    val analytics: PlaylistAnalytics get() = statusEmitter

    override fun sendEvent(event: MediaAction) {
        updateStateInternal(false, ActionStateUpdater(event, 22))
    }

    /**
     * Ignores id and returns the loaded episode, and the !! throws NullPointerException if it is
     * called while state.episode is still null.
     */
    override fun findMedia(id: String): PlayableMedia {
        return (currentState() as PlayableMediaDetailsUIState).episode!!
    }

    override fun onActionSent(event: PlayableMedia?, action: PlayerAction) {
        if (action is ShowAccessState) {
            refreshSubscription()
        }
        // The page's Save reads the loaded episode's flag: it takes the save the request made.
        if (action is BookmarkAction) updateStateInternal(false) { state ->
            state.copy(episode = state.episode?.savedBy(action))
        }
    }

    override fun updateState(text: String, checked: Boolean) {
        val state = currentState() as PlayableMediaDetailsUIState
        // The flag handed to StateUpdater is whether text equals the current episodeId, passed
        // alongside checked.
        updateStateQuietly(StateUpdater(3, text == state.episodeId, checked))
    }

    override fun onIndexChanged(index: Int) {
        updateStateInternal(false, StateReducer(index, 15))
    }

    /**
     * episodeId and autoPlay come from two separate requireParams reads of the same handle. The
     * color starts at defaultDominantColor, the value onSuccess compares against to decide whether
     * the artwork color still needs loading.
     */
    override fun initialState(): PlayableMediaDetailsUIState {
        val fullParams = EpisodeDetailsFeature.requireParams(savedStateHandle)
        val autoPlayParams = EpisodeDetailsFeature.requireParams(savedStateHandle)
        val isFeatureEnabled = features.isEnabled(FeatureFlag.ShowRecommendedSectionEpisodeDetails)
        return PlayableMediaDetailsUIState(
            fullParams.episodeId,
            autoPlayParams.autoPlay,
            isFeatureEnabled,
            InitialStatus,
            false,
            false,
            null,
            defaultDominantColor,
            null,
            null,
            true,
            true,
            null,
            null,
            null
        )
    }

    /**
     * Applies UpdateStateDispatcher(29) first, then observes the repository for the current
     * episodeId. Each emission passes EpisodeLoadHandler and EpisodeFlowMapper upstream of
     * flowOn(ioDispatcher), then reaches onSuccess, and errors go to ErrorLogHandler.
     */
    fun loadEpisode() {
        updateStateInternal(false, UpdateStateDispatcher(29))
        val state = currentState() as PlayableMediaDetailsUIState
        val stream = repository.observeEpisode(state.episodeId)
        val started = FlowUtils.mapEach<PodcastEpisode, PodcastEpisode>(EpisodeLoadHandler(this, null), stream)
        val chain = FlowUtils.flowOn(EpisodeFlowMapper(started, 7), ioDispatcher)
        FlowUtils.launchIn(FlowCollector(TransformFlow(chain, this::onSuccess, 1), ErrorLogHandler(this, null, 0)), viewModelScope)
    }

    fun onSuccess(episode: PodcastEpisode) {
        val state = currentState() as PlayableMediaDetailsUIState
        // Artwork loads only while the color is still the default. If the first emission yields a
        // swatch color, later emissions skip the load, but if the fallback writes the default
        // back, the next emission tries again.
        if (state.dominantColor == defaultDominantColor) {
            val imageUrl = episode.mediaContentData.audioUrl
            runInScope { loadEpisodeArtwork(imageUrl, this@EpisodeDetailsViewModel) }
        }
        updateStateInternal(false, EpisodeReducer(episode, 2))

        val metadata = episode.mediaContentData.metadata
        if (metadata !is PartialAvailability) {
            updateStateQuietly(ChannelSectionUiModel(1))
        }
        // State is read again because the updates above may have replaced it. autoPlay is checked
        // on every emission, so each new episode value starts playback again while the flag stays
        // true.
        val latest = currentState() as PlayableMediaDetailsUIState
        if (latest.autoPlay) {
            playEpisode()
        }
    }

    /**
     * Collects the subscription provider with SubscriptionStartHandler prepended and each mapped
     * value sent through DispatchingFlow, with upstream work on ioDispatcher. Each call launches
     * another collection in viewModelScope.
     */
    fun refreshSubscription() {
        val mapped = MappedFlow2(subscriptionFlowProvider.invoke(), 22)
        val dispatched = DispatchingFlow(this, null)
        val flow = TransformFlow(mapped, dispatched, 1)
        FlowUtils.launchIn(FlowUtils.flowOn(FlowUtils.startWith(SubscriptionStartHandler(this, null), flow), ioDispatcher), viewModelScope)
    }

    // Partially available episodes without full access show the availability notice instead of playing
    fun playEpisode() {
        // The notice is shown only when full access is missing and the metadata is
        // PartialAvailability. A null episode or any other metadata falls through to playMedia.
        if (!(currentState() as PlayableMediaDetailsUIState).hasFullAccess) {
            val episode = (currentState() as PlayableMediaDetailsUIState).episode
            if (episode?.mediaContentData?.metadata is PartialAvailability) {
                eventSink.emit(AvailabilityState.PARTIALLY_AVAILABLE)
                return
            }
        }
        playMedia((currentState() as PlayableMediaDetailsUIState).episodeId)
    }

    companion object {
        /**
         * Converted once to an ARGB int so that onSuccess can compare it with the state's color by
         * value.
         */
        val defaultDominantColor = ColorConversions.toArgb(ColorDefaults.placeholder)
    }
}
