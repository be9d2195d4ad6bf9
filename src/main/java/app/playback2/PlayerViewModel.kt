package app.playback2

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.home.request.AvailabilityState
import app.player2.PlayerStore
import app.player3.ContentState
import app.player3.MediaType
import app.playlist2.PlaylistAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The player screen's view model, shared by the mini player (activity scope) and the full player
 * sheet (FullPlayerViewModel, its own scope). Its state follows the app's player store: the
 * playing episode and the playing time; the screen's actions go back to the store.
 */
open class PlayerViewModel(
    val playerController: PlayerStore,
    val savedStateHandle: SavedStateHandle,
    val playlistAnalytics: PlaylistAnalytics,
) : BaseViewModel<FullPlayerUIState>(false) {

    /**
     * SwitchingProvider3's shape: the three store roles are the one PlayerStore; the analytics
     * tracker goes behind PlaylistAnalytics. The other collaborators are not read by this screen.
     */
    constructor(
        playerEpisodeData: app.player2.PlayerStore,
        savedStateHandle: SavedStateHandle,
        playerEpisodeState: app.player2.PlayerStore,
        playerCommentLikeUseCase: app.player2.PlayerStore,
        defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher,
        playerAnalytics: app.analytics.AnalyticsTracker,
        combinedActions: app.actions.ContentActions,
        ioDispatcher2: kotlinx.coroutines.CoroutineDispatcher,
        profileActions: app.device.UserProfileRepository,
        continuationTask: api.social.DefaultEpisodeRepo,
        featureFlagChecker: app.featureflags.FeatureFlagsProvider,
        searchInteractor: api.social.DefaultEpisodeRepo,
        globalFeatureFlags: app.featureflags.FeatureFlagsProvider,
        subscriptionStatus: app.subscription.SubscriptionRepository,
        appConfig: app.featureflags.FeatureFlagsProvider,
    ) : this(playerEpisodeData, savedStateHandle, PlaylistAnalytics(app.analytics.AnalyticsEventHolder(playerAnalytics, 1)))

    /** Availability notices for the screen (a locked chapter of an exclusive or early-access episode). */
    val availabilityChannel = Channel<AvailabilityState>(Channel.BUFFERED)

    /** The transcript search of the shown episode (queries in, matches out). */
    val transcriptSearch = TranscriptSearch()

    /** The holder of the store's ExoPlayer. */
    val playerHolder: PlayerStore.Holder get() = playerController.playerHolder

    override fun tag(): String = "PlayerViewModel"

    override fun initialState(): FullPlayerUIState = FullPlayerUIState(
        null, null, null, null, playerController.currentEpisode, 0f, null, null, androidx.appcompat.app.a_2,
        null, null, null, false, null, false, null, ContentState.DISABLED, 0f, false, null, null, null, -1, false,
        false, null, null, false, false, false, false, Pair(Color.Unspecified, Color.Unspecified), false, false,
        MediaType.Audio, false, null, true,
    )

    init {
        // The playing episode and the playing time (in seconds) follow the store until the
        // view model is cleared; a failing source is logged and stops only its own updates.
        playerController.stateHolder.playingMediaUpdates()
            .onEach { episode -> setState { it.copy(playableMedia = episode, isInitialized = true) } }
            .catch { handleError("getPlayingEpisodeUpdates: ", it) }
            .launchIn(viewModelScope)
        playerController.getPlayingTimeFlow()
            .onEach { ms -> updateStateQuietly { it.copy(currentPlayingTime = ms / 1000f) } }
            .catch { handleError("observePlayerTime: ", it) }
            .launchIn(viewModelScope)
    }

    /** Shows the audio or the video of the playing item. */
    fun updateMode(mediaType: MediaType) {
        setState(MediaTypeStateUpdater(mediaType, 0))
    }

    /** Seeks the player to a position in the playing item. */
    fun seekTo(millis: Long) {
        playerController.seekTo2(millis)
    }

    /** Applies a state reducer the screen's callbacks build. */
    fun dispatch(reducer: (FullPlayerUIState) -> Any?) {
        updateStateInternal(false, reducer)
    }

    private fun handleError(prefix: String, error: Throwable) {
        app.main.AppLogger.instance.errorWithThrowable(tag(), prefix, error)
    }
}
