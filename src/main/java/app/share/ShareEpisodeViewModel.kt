/*
 * Loads one episode and builds its share link, publishing the progress as a StateFlow. init picks
 * the episode id from the navigation argument or from the player and calls load. load fetches the
 * episode, stores it, then waits for the first link from DynamicLinkShare and records an analytics
 * event. Any exception along the way ends loading and keeps its message in the state.
 */
package app.share

import analytics2.AnalyticsEvent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.deeplink.DynamicLinkShare
import app.deeplink.ShareMetadata
import app.episodes.domain.EpisodeListUseCase
import app.episodes.domain.EpisodeSortUseCase
import app.featureflags.FeatureFlagsProvider
import app.player2.PlayerStore
import app.playlist2.PlaylistAnalytics
import home.data.model.EpisodeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.share.ShareType

/** Sharing one episode: the episode (by the "episode_id" argument) and its share link. */
data class ShareEpisodeUiState(
    val episode: EpisodeResponse? = null,
    val link: Uri? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
)

/**
 * Building the view model starts the load in init, so a screen that creates it starts the network
 * read right away.
 */
class ShareEpisodeViewModel(
    private val episodeListUseCase: EpisodeListUseCase,
    private val episodeSortUseCase: EpisodeSortUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    private val updateItemUseCase: DefaultEpisodeRepo,
    private val playlistAnalytics: PlaylistAnalytics,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val appConfig: FeatureFlagsProvider,
    private val analyticsClient: AnalyticsTracker,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    /**
     * Each view model creates its own link builder; it is not injected.
     */
    private val links = DynamicLinkShare()
    /**
     * isLoading starts true, so the screen shows loading before init has picked an id.
     */
    private val _state = MutableStateFlow(ShareEpisodeUiState())
    val state: StateFlow<ShareEpisodeUiState> = _state.asStateFlow()

    init {
        // The argument wins over the player: with "episode_id" set to "42", episode 42 loads even
        // while another one plays.
        val id = savedStateHandle.get<String>(KEY_EPISODE_ID) ?: playerEvents.currentEpisode?.id
        // With no id, loading ends with no episode, no link and no error.
        if (id == null) _state.update { it.copy(isLoading = false) } else load(id)
    }

    /** Loads the episode, then builds its share link. */
    fun load(id: String) {
        // Clears an earlier error, so calling load again retries cleanly; the episode and link of
        // an earlier load stay until they are replaced.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            try {
                val episode = withContext(defaultDispatcher) { updateItemUseCase.remoteDS.getEpisode(id) }
                // The episode is published before the link, so the screen can show it while
                // isLoading is still true.
                _state.update { it.copy(episode = episode) }
                // first() takes the first link and stops collecting; a flow that ends without a
                // link throws NoSuchElementException, which the catch below handles.
                val link = links.resolveDestination(
                    ShareMetadata(episode.id, episode.name, episode.image, episode.description, ShareType.Episode)
                ).first()
                _state.update { it.copy(link = link, isLoading = false) }
                // Tracked only after the link is in the state, under the requested id.
                analyticsClient.track(AnalyticsEvent("share_episode", mapOf("episode_id" to id)))
            } catch (e: Exception) {
                // Catches failures from the fetch, the link or the tracking; a failure after the
                // link is stored leaves the link alongside the error.
                _state.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    companion object {
        /**
         * The navigation argument must use this exact key to choose the episode.
         */
        const val KEY_EPISODE_ID = "episode_id"
    }
}
