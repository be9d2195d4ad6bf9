/*
 * Logs a view of the library's podcasts and keeps which episode is playing. Construction sends the
 * screen-view event, then sets playingId once from the player's current episode and ends loading
 * straight away; no method here changes it later. A podcast click only sends an analytics event
 * carrying the id.
 */
package app.library.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.merge.MergeUseCase
import app.player2.PlayerStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The podcasts of the library and the one playing. */
data class LibraryPodcastsUiState(
    val playingId: String? = null,
    val isLoading: Boolean = true,
)

class LibraryPodcastsViewModel(
    private val mergeUseCase: MergeUseCase,
    private val podcastLibraryAnalytics: AnalyticsTracker,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryPodcastsUiState())
    val state: StateFlow<LibraryPodcastsUiState> = _state.asStateFlow()

    init {
        podcastLibraryAnalytics.track(AnalyticsEvent("view_library_podcasts"))
        // Read once at construction; null when the player has no current episode.
        _state.update { it.copy(playingId = playerEvents.currentEpisode?.id, isLoading = false) }
    }

    fun onPodcastClicked(id: String) {
        // The id goes into the event's parameter map under the key "id".
        podcastLibraryAnalytics.track(AnalyticsEvent("library_podcast_clicked", mapOf("id" to id)))
    }
}
