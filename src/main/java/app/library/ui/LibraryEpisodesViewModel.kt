/*
 * Shows the user's listening history and marks which episode the player has as current. At
 * construction load() starts observing the history repository, and a second flow follows the
 * player's current media, writing only its id to playingId. Both write into one state flow through
 * update, so neither overwrites the other's fields. Clicking an episode only records an analytics
 * event with the episode.
 */
package app.library.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audiobook.AudioBookRepository
import app.episodes.EpisodeDataUseCase
import app.episodes.EpisodesUseCase
import app.featureflags.FeatureFlagsProvider
import app.history.HistoryRepository
import app.home.model2.Episode
import app.player2.PlayerStore
import app.playlist2.PlaylistAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The listened episodes of the library, the one playing first in focus. */
data class LibraryEpisodesUiState(
    val episodes: List<Episode> = emptyList(),
    val playingId: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
)

class LibraryEpisodesViewModel(
    private val libraryEpisodes: HistoryRepository,
    private val historyUseCase: EpisodesUseCase,
    private val historyDataUseCase: EpisodeDataUseCase,
    private val playlistAnalytics: PlaylistAnalytics,
    private val bookUseCase: AudioBookRepository,
    private val playbackManager: PlayerStore,
    private val appConfig: FeatureFlagsProvider,
    private val featureFlagChecker: FeatureFlagsProvider,
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryEpisodesUiState())
    val state: StateFlow<LibraryEpisodesUiState> = _state.asStateFlow()

    init {
        load()
        // Every emission sets playingId to that episode's id, which the UI can match against the
        // episodes' ids.
        playbackManager.stateHolder.currentMedia()
            .onEach { episode -> _state.update { it.copy(playingId = episode.id) } }
            .launchIn(viewModelScope)
    }

    fun load() {
        // Clears error and shows loading before observing again, so calling load() after a failure
        // acts as a retry.
        _state.update { it.copy(isLoading = true, error = null) }
        val history: Flow<List<Episode>> = libraryEpisodes.observeHistory()
        // Each call launches a new collection in viewModelScope and keeps the earlier ones
        // running. All of them stay active until the view model is cleared.
        history
            .onEach { list -> _state.update { it.copy(episodes = list, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }

    fun onEpisodeClicked(episode: Episode) {
        playlistAnalytics.trackEvent("library_episode_clicked", episode)
    }
}
