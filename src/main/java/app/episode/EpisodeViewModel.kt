/*
 * Keeps the episode page's state in a state flow that the screen collects, and queues one-off
 * effects in a channel that the screen receives. Callers replace the state through updateState and
 * queue effects through sendEffect. togglePlayingEpisode drives the player directly and, when a
 * player call throws, logs the error and swaps the state for an ErrorState.
 */
package app.episode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.AppLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The episode page (SwitchingProvider3's binding 36). Its state is the page's current UI state
 * object; one-off effects (the app-rating prompt) go through [effects]; errors of its coroutines
 * (EpisodeErrorLogger) replace the state with an error state.
 */
class EpisodeViewModel(
    val userSessionManager: app.device.UserProfileRepository,
    val episodeActions: api.social.DefaultEpisodeRepo,
    val episodeStateSource: app.player2.PlayerStore,
    val episodeLikeActions: app.social.sync.TimelineRepository,
    val mediaSource: api.social.DefaultEpisodeRepo,
    val relatedMediaSource: api.social.DefaultEpisodeRepo,
    val userProfileUseCase: app.device.UserProfileRepository,
    val episodeSearchInteractor: api.social.DefaultEpisodeRepo,
    val episodeDataUseCase: app.episodes.EpisodeDataUseCase,
    val episodeCommentsSource: app.social.sync.TimelineRepository,
    val episodeAnalytics: app.analytics.AnalyticsTracker,
    val subscriptionState: app.subscription.SubscriptionRepository,
    val subscriptionOffers: app.subscription.SubscriptionRepository,
    val episodePlaybackHelper: app.episode.playback.EpisodePlaybackHelper,
    val episodeDownloadState: app.player2.PlayerStore,
    val flowProvider: app.actions.FlowProvider,
    val episodeShareActions: app.social.sync.TimelineRepository,
    val playerEvents: app.player2.PlayerStore,
    val episodeActionUseCase: EpisodeActionUseCase,
    val queueStateUseCase: api.social.DefaultEpisodeRepo,
    val defaultDispatcher2: kotlinx.coroutines.CoroutineDispatcher,
    val subscriptionUseCase: app.subscription.SubscriptionRepository,
    val featureFlagChecker: app.featureflags.FeatureFlagsProvider,
    val globalFeatureFlags: app.featureflags.FeatureFlagsProvider,
    val episodeHelper: app.player2.PlayerStore,
    val episodeNavigation: app.player2.PlayerStore,
    val articleLoader: Any?,
    val subscriptionStatus: app.subscription.SubscriptionRepository,
    val appConfig: app.featureflags.FeatureFlagsProvider,
) : ViewModel() {

    /** The page failed to load or to act: [error] is what the page shows. */
    data class ErrorState(val error: Throwable)

    // Null until the first updateState; each update replaces the whole state, so collectors only
    // ever see the latest value.
    private val _state = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = _state.asStateFlow()

    // Buffered so sends rarely wait; receiveAsFlow hands each effect to a single collector, so two
    // collectors would split the effects between them.
    private val effectChannel = Channel<Any>(Channel.BUFFERED)
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    val tag: String get() = "EpisodeViewModel"

    fun updateState(state: Any?) {
        _state.value = state
    }

    // Wraps the throwable, so the page can tell this error state apart from its normal states.
    fun createErrorState(error: Throwable): Any = ErrorState(error)

    // Sends from a new viewModelScope coroutine so the caller does not suspend; once the scope is
    // cancelled, nothing more is sent.
    fun sendEffect(effect: Any) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    /** Plays or pauses [episode]: pauses it when it is the one playing, else starts it. */
    fun togglePlayingEpisode(episode: app.home.model2.Episode) {
        try {
            // With the same id it pauses when the episode is playing and resumes when it is
            // paused; any other episode starts fresh.
            if (playerEvents.currentEpisode?.id == episode.id && playerEvents.isPlaying()) {
                playerEvents.pause2()
            } else if (playerEvents.currentEpisode?.id == episode.id) {
                playerEvents.resume()
            } else {
                // A different episode starts at position 0L, not at its saved offset.
                playerEvents.playEpisode(episode, 0L, false)
            }
        } catch (error: Throwable) {
            // Any throw from the player calls ends up here, and the error state replaces whatever
            // the page showed.
            AppLogger.instance.error(tag, "togglePlayingEpisode: ", error)
            updateState(createErrorState(error))
        }
    }
}
