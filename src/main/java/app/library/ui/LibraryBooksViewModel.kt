/*
 * Loads the user's followed audiobooks page by page into a state flow. Construction logs a
 * screen-view event and requests page 0. loadNextPage then appends each page and advances the page
 * counter, while isLoading and hasMore decide whether another call does anything. refresh resets
 * the state to its defaults and starts again from the first page. A failure keeps the books
 * already loaded and stores the message.
 */
package app.library.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.audiobook.AudioBookRepository
import home.data.model.AudioBookResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The followed audiobooks of the library, page by page. */
data class LibraryBooksUiState(
    val books: List<AudioBookResponse> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val error: String? = null,
)

class LibraryBooksViewModel(
    private val libraryBooksSource: AudioBookRepository,
    private val bookProgress: AudioBookRepository,
    private val screenTracker: AnalyticsTracker,
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryBooksUiState())
    val state: StateFlow<LibraryBooksUiState> = _state.asStateFlow()

    init {
        screenTracker.track(AnalyticsEvent("view_library_books"))
        loadNextPage()
    }

    /** Appends the next page of followed audiobooks; nothing happens while loading or at the end. */
    fun loadNextPage() {
        val current = _state.value
        if (current.isLoading || !current.hasMore) return
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            try {
                // The request uses the page number read before the launch (current.page), so the
                // first call asks for page 0 and the next for page 1. A null data list counts as
                // an empty page.
                val page = libraryBooksSource.remoteDataSource.getFollowedAudiobooks(current.page, PAGE_SIZE).data.orEmpty()
                _state.update {
                    // A page shorter than PAGE_SIZE marks the end: 20 items keeps hasMore true,
                    // and 7 sets it false. So a list of exactly 40 needs a third, empty request
                    // before hasMore turns false.
                    it.copy(books = it.books + page, page = it.page + 1, hasMore = page.size >= PAGE_SIZE, isLoading = false)
                }
            } catch (e: Exception) {
                // page is left unchanged, so calling loadNextPage again retries the same page.
                _state.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun refresh() {
        // Replacing the whole state drops the loaded books and resets page to 0 and hasMore to
        // true. The call below therefore starts from the first page.
        _state.value = LibraryBooksUiState()
        loadNextPage()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
