/*
 * Keeps the mini player's UI state in step with whether an episode is playing. On creation it
 * collects the flow from PlayerStateFlowProvider in viewModelScope and copies each update's
 * isPlaying into the state. The state starts collapsed and disabled, at 1x speed, with both
 * positions at zero. The secondary constructor builds that provider from the player store and the
 * IO dispatcher.
 */
package app.playback2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.player3.PlayerStateFlowProvider
import app.player3.ContentState
import app.player3.PlayingEpisodeUpdate
import player.ui.PlaybackSpeed

@HiltViewModel class MiniPlayerViewModel @Inject constructor(
    playerProvider: PlayerStateFlowProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PlayerUIState>(false) {
    /**
     * SwitchingProvider3's shape: the mini player follows the store's playing state on ioDispatcher;
     * the other collaborators are not read by this view.
     */
    constructor(
        configUseCase: app.config.ConfigUseCase,
        queueMediaSource: app.player2.PlayerStore,
        ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
        miniPlayerAnalytics: app.analytics.AnalyticsTracker,
        playerEvents: app.player2.PlayerStore,
        savedStateHandle: SavedStateHandle,
        subscriptionState: app.subscription.SubscriptionRepository,
        subscriptionOffers: app.subscription.SubscriptionRepository,
        subscriptionUseCase: app.subscription.SubscriptionRepository,
        networkState: app.network.NetworkMonitor,
        featureFlagChecker: app.featureflags.FeatureFlagsProvider,
        globalFeatureFlags: app.featureflags.FeatureFlagsProvider,
        userFlow: app.device.UserProfileRepository,
        subscriptionStatus: app.subscription.SubscriptionRepository,
    ) : this(PlayerStateFlowProvider(app.media.MediaAdapter(playerEvents), ioDispatcher), savedStateHandle)

    override fun tag() = "MiniPlayerViewModel"
    /**
     * isPlaying is not set here; it changes only through the copy made for each player update in
     * init.
     */
    override fun initialState() = PlayerUIState(PlaybackSpeed.X1, ContentState.DISABLED, null, 0L, 0L, playbackState = null, sizeState = PlayerSizeState.Collapsed)
    init {
        // The collection lasts as long as viewModelScope. Because catch sits below onEach, an
        // exception from the provider or from onEach ends the collection and goes to handleError;
        // after that, isPlaying no longer updates.
        playerProvider()
            .onEach { playerEvent ->
                setState { it.copy(isPlaying = (playerEvent as PlayingEpisodeUpdate).isPlaying) }
            }
            .catch { handleError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Only logs, with this view model's tag and an observePlayer prefix, and leaves the UI state
     * as it was.
     */
    override fun handleError(error: Throwable) {
        app.main.AppLogger.instance.errorWithThrowable(tag(), "observePlayer: ", error)
    }
}
