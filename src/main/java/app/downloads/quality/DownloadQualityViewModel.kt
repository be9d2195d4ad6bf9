/*
 * Holds the download quality screen's state and fills it from the download repository's stored
 * downloads. On creation it tracks a screen-view event, then collects the downloads list in the
 * view model's scope, so collection stops when the view model is cleared. Each list replaces the
 * shown one and ends loading. A failure ends loading and records its message; the flow then
 * completes, and no further lists arrive.
 */
package app.downloads.quality

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.download.repo.DefaultDownloadRepo
import app.history.HistoryRepository
import app.player.PlaybackStateMapper
import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model.DownloadedMediaDTO

/** Download quality screen: the downloaded items (with their tracks). */
data class DownloadQualityUiState(
    val downloads: List<DownloadedMediaDTO> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)

class DownloadQualityViewModel(
    private val downloadQualityUseCase: DefaultDownloadRepo,
    private val mergeUseCase: HistoryRepository,
    private val playbackStateMapper: PlaybackStateMapper,
    private val defaultDispatcher: CoroutineDispatcher,
    private val screenTracker: AnalyticsTracker,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    private val _state = MutableStateFlow(DownloadQualityUiState())
    val state: StateFlow<DownloadQualityUiState> = _state.asStateFlow()

    init {
        screenTracker.track(AnalyticsEvent("view_download_quality"))
        // flowOn moves only the repository's upstream work to defaultDispatcher; the onEach and
        // catch state updates run in the collector's context.
        downloadQualityUseCase.observeDownloads()
            .flowOn(defaultDispatcher)
            .onEach { list -> _state.update { it.copy(downloads = list, isLoading = false, error = null) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
