/*
 * Shows one playlist, its follow state and whether one of its episodes is playing. loadPlaylist
 * collects the use case's playlist flow into ItemDetailsState and sets isLoading around it. The
 * player's current-media flow recomputes isPlaying against the loaded episodes. toggleFollow
 * records an analytics event and applies the follow state the use case returns. togglePlaying
 * either pauses the player or hands an episode id to the screen as a one-off event.
 */
package app.playlist2

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.itemId
import app.device.UserProfileRepository
import app.episode.EpisodeStateUseCase
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.player2.PlayerStore
import app.playlists.domain.PlaylistUseCase
import app.social.sync.TimelineRepository
import app.subscription.SubscriptionRepository
import home.data.model.PlaylistResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A playlist's page: the playlist with its episodes, following it, and play requests. The first
 * eighteen arguments in the order SwitchingProvider3 (binding 75) passes them; the playlist comes
 * from the playlist use case, which binding 75 has to pass as the nineteenth: without it the page
 * stays empty.
 */
class PlaylistDetailsViewModel(
    private val playlistDetailsConfig: FeatureFlagsProvider,
    private val playlistDetailsUseCase: TimelineRepository,
    val savedStateHandle: SavedStateHandle,
    private val episodeStateUseCase: EpisodeStateUseCase,
    private val updateItemUseCase: DefaultEpisodeRepo,
    private val playlistDetailsAnalytics: AnalyticsTracker,
    private val playlistDetailsActions: TimelineRepository,
    private val subscriptionState: SubscriptionRepository,
    private val subscriptionOffers: SubscriptionRepository,
    private val defaultDispatcher2: CoroutineDispatcher,
    private val playbackManager: PlayerStore,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val globalFeatureFlags: FeatureFlagsProvider,
    private val configFlow: FeatureFlagsProvider,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val appConfig: FeatureFlagsProvider,
    private val playerEvents: PlayerStore,
    private val playlistUseCase: PlaylistUseCase? = null,
) : BaseViewModel<ItemDetailsState<PlaylistResponse>>() {

    init {
        loadPlaylist()
        // On each media change, isPlaying is true only when that media's id matches an episode of
        // the loaded playlist and the player reports playing. Before the playlist loads, item is
        // null and the result is false.
        playerEvents.stateHolder.currentMedia()
            .onEach { media ->
                val inPlaylist = currentState().item?.episodes?.any { it.id == media.id } == true
                setState(false) { copy(isPlaying = inPlaylist && playbackManager.isPlaying()) }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * The id comes from the saved state. When it is empty, loadPlaylist does nothing and the page
     * stays empty.
     */
    override fun initialState(): ItemDetailsState<PlaylistResponse> = ItemDetailsState(id = savedStateHandle.itemId())

    override fun tag(): String = "PlaylistDetailsViewModel"

    fun loadPlaylist() {
        val useCase = playlistUseCase ?: return
        val id = currentState().id
        if (id.isEmpty()) return
        // Each emitted playlist replaces the item, and isFollowed becomes true only when
        // isSubscribed is true, so a null reads as not followed. A failure clears isLoading and
        // posts the failure message.
        useCase.playlist(id)
            .onStart { setState(false) { copy(isLoading = true) } }
            .onEach { playlist -> setState(false) { copy(item = playlist, isLoading = false, isFollowed = playlist.isSubscribed == true) } }
            .catch { cause -> setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) } }
            .launchIn(viewModelScope)
    }

    /** Follows or unfollows the playlist; the state changes once the API accepted it. */
    fun toggleFollow() {
        val useCase = playlistUseCase ?: return
        val id = currentState().id
        // The direction is taken from the state at the tap. For example, isFollowed false gives
        // follow true and the "playlist_follow" event.
        val follow = !currentState().isFollowed
        // The event is tracked before the request, so it is recorded even when the request then
        // fails.
        playlistDetailsAnalytics.track(AnalyticsEvent(if (follow) "playlist_follow" else "playlist_unfollow", mapOf("playlist_id" to id)))
        viewModelScope.launch {
            // isFollowed is set only from the value the flow emits, not ahead of the server's
            // answer.
            useCase.follow(id, follow)
                .catch { cause -> setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) } }
                .collect { followed -> setState(false) { copy(isFollowed = followed) } }
        }
    }

    /** Pauses when an episode of the playlist plays, else asks the screen to play the given one (or the first). */
    fun togglePlaying(episodeId: String? = null) {
        // Pausing happens only when no episode is named. With an explicit id the screen is asked
        // to play it even while something plays.
        if (currentState().isPlaying && episodeId == null) {
            playbackManager.player().pause()
            setState(false) { copy(isPlaying = false) }
            return
        }
        // Without a given id the first episode is used. Without a playlist or episodes nothing
        // happens.
        val target = episodeId ?: currentState().item?.episodes?.firstOrNull()?.id ?: return
        // The view model does not start playback itself; the episode id goes to the screen as a
        // one-off event.
        setState(false) { copy(delegateAction = UiEvent(target)) }
    }
}
