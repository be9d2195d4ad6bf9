/*
 * One audiobook's screen state is held in a single state flow that the screen observes. Creating
 * the view model sends a view event. load fetches the book in viewModelScope and fills the state,
 * and onPlayClicked only reports a play event for the book already loaded.
 */
package app.library.books

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.audiobook.AudioBookRepository
import app.history.HistoryRepository
import app.player2.PlayerStore
import home.data.model.AudioBookResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One audiobook of the library: its details and whether it is playing. */
data class LibraryBookDetailsUiState(
    val book: AudioBookResponse? = null,
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
)

class LibraryBookDetailsViewModel(
    private val bookDetailsSource: AudioBookRepository,
    private val bookProgress: AudioBookRepository,
    private val contentActions: HistoryRepository,
    private val screenTracker: AnalyticsTracker,
    private val libraryBookAnalytics: AnalyticsTracker,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryBookDetailsUiState())
    val state: StateFlow<LibraryBookDetailsUiState> = _state.asStateFlow()

    init {
        screenTracker.track(AnalyticsEvent("view_library_book"))
    }

    /** Loads the audiobook with this id (the screen passes its navigation argument). */
    fun load(id: String) {
        // The loading flag is set and the old error is cleared at once, before the request starts,
        // so the screen shows loading straight away.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            try {
                val book = bookDetailsSource.remoteDataSource.getAudiobook(id)
                _state.update {
                    // isPlaying is true only if the player's current episode has the same id as
                    // the requested book. With no current episode the comparison is null == id,
                    // which is false.
                    it.copy(book = book, isLoading = false, isPlaying = playerEvents.currentEpisode?.id == id)
                }
            } catch (e: Exception) {
                // Any exception from the fetch ends loading and stores its message; the last
                // loaded book stays in the state.
                _state.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun onPlayClicked() {
        // Before a book has loaded, this returns without sending anything.
        val book = _state.value.book ?: return
        libraryBookAnalytics.track(AnalyticsEvent("library_book_play", mapOf("id" to book.bookId)))
    }
}
