/*
 * The followed audiobooks are kept in one state flow, which starts in the loading state. Creating
 * the view model sends a view event and then starts load. load collects the followed-books flow
 * into the state. unfollow collects the follow call and removes the book from the shown list each
 * time that flow emits.
 */
package app.library.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.analytics.AnalyticsTracker
import app.audiobook.domain.AudioBookUseCase
import app.player2.PlayerStore
import home.data.model.AudioBookResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** Favourite (followed) audiobooks; unfollowing removes one from the list. */
data class FavoritesUiState(
    val books: List<AudioBookResponse> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)

class FavoritesViewModel(
    private val audioBookActions: ContentActions,
    private val playbackManager: PlayerStore,
    private val audioBookUseCase: AudioBookUseCase,
    private val favoritesAnalytics: AnalyticsTracker,
) : ViewModel() {

    private val _state = MutableStateFlow(FavoritesUiState())
    val state: StateFlow<FavoritesUiState> = _state.asStateFlow()

    init {
        favoritesAnalytics.track(AnalyticsEvent("view_favorites"))
        load()
    }

    fun load() {
        // Loading is set and the old error is cleared before collecting, so a reload shows loading
        // until the first list arrives.
        _state.update { it.copy(isLoading = true, error = null) }
        audioBookUseCase.followed(0)
            .onEach { books -> _state.update { it.copy(books = books, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }

    fun unfollow(id: String) {
        // The filter compares bookId as a string, so the id "42" removes a book whose bookId is
        // 42. An error keeps the list as it was and leaves isLoading unchanged.
        audioBookUseCase.follow(id, false)
            .onEach { _state.update { s -> s.copy(books = s.books.filter { it.bookId.toString() != id }) } }
            .catch { e -> _state.update { it.copy(error = e.message) } }
            .launchIn(viewModelScope)
    }
}
