/*
 * Holds the listened episodes shown in the library's playlists tab and the id of the episode now
 * playing. Construction logs a screen-view event, then observes the history repository. Each
 * emitted list replaces the items, and at that moment the player's current episode is read for
 * playingId. A failure of the history flow ends the observation, with its message in error.
 */
package app.library.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.history.HistoryRepository
import app.home.model2.Episode
import app.player2.PlayerStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** Listened items of the library's playlists tab, with the one playing. */
data class LibraryPlaylistsUiState(
    val items: List<Episode> = emptyList(),
    val playingId: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
)

class LibraryPlaylistsViewModel(
    private val contentActions: HistoryRepository,
    private val screenTracker: AnalyticsTracker,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryPlaylistsUiState())
    val state: StateFlow<LibraryPlaylistsUiState> = _state.asStateFlow()

    init {
        screenTracker.track(AnalyticsEvent("view_library_playlists"))
        val history: Flow<List<Episode>> = contentActions.observeHistory()
        // playingId is read only when the history emits, so it does not follow player changes
        // between emissions. It is null when the player has no current episode.
        history
            .onEach { list ->
                _state.update { it.copy(items = list, isLoading = false, playingId = playerEvents.currentEpisode?.id) }
            }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
