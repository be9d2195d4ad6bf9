/*
 * Keeps the library's downloaded items in a state flow for the UI. At construction it starts
 * observing the download repository's list, and each emitted list replaces the articles and ends
 * loading. A failure of that flow stops the observation and leaves its message in error with
 * loading off; no method here starts it again.
 */
package app.library.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.repo.DefaultDownloadRepo
import app.library.LibraryAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model.DownloadedMediaDTO

/** The saved (downloaded) articles of the library. */
data class LibraryArticlesUiState(
    val articles: List<DownloadedMediaDTO> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)

class LibraryArticlesViewModel(
    private val libraryItems: DefaultDownloadRepo,
    private val libraryAnalytics: LibraryAnalytics,
) : ViewModel() {

    /**
     * Starts with isLoading true, so the UI shows loading until the first list arrives.
     */
    private val _state = MutableStateFlow(LibraryArticlesUiState())
    val state: StateFlow<LibraryArticlesUiState> = _state.asStateFlow()

    init {
        // Collected in viewModelScope, so the observation ends when the view model is cleared.
        // catch sits after onEach, so it also receives an exception thrown while updating the
        // state.
        libraryItems.observeDownloads()
            .onEach { list -> _state.update { it.copy(articles = list, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
