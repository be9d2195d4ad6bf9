/*
 * Keeps one state flow for an episode's download button, filled by two flows that the initializer
 * launches in viewModelScope. One flow matches the downloads list against the episode id. The
 * other copies the online flag. Both write through copy, so each update keeps the other's fields.
 */
package app.episode.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.repo.DefaultDownloadRepo
import app.network.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * An episode's download button: follows the download of the episode named by the navigation
 * argument "episodeId" and whether the device is online.
 */
class EpisodeDownloadViewModel(
    private val networkState: NetworkMonitor,
    private val downloadTracker: app.downloads.tracker.DownloadTracker,
    private val downloadEpisodeSource: DefaultDownloadRepo,
    private val savedStateHandle: SavedStateHandle,
    private val downloadAnalytics: app.analytics.AnalyticsTracker,
    private val episodeDataUseCase: api.social.DefaultEpisodeRepo,
    private val episodeUseCase: app.episode.EpisodeUseCase,
    private val playerSession: app.player.PlayerSession,
    private val subscriptionUseCase: app.subscription.SubscriptionRepository,
    private val eventLogger: app.main.AppLogger,
) : ViewModel() {

    /**
     * episodeId is null when the argument is absent. download is null while no matching entry
     * exists. isOnline reads true until the network flow first emits.
     */
    data class DownloadUiState(
        val episodeId: String? = null,
        val download: model.DownloadedMediaDTO? = null,
        val isOnline: Boolean = true,
    )

    /**
     * The id is read once at construction and never changed afterwards.
     */
    private val _state = MutableStateFlow(DownloadUiState(episodeId = savedStateHandle.get<String>("episodeId")))
    val state: StateFlow<DownloadUiState> = _state.asStateFlow()

    init {
        /**
         * catch logs the failure, and the download flow stops after it, so later downloads are no
         * longer tracked.
         */
        downloadEpisodeSource.observeDownloads()
            .onEach { list ->
                val id = _state.value.episodeId
                // A list without this episode resets download to null.
                _state.value = _state.value.copy(download = list.firstOrNull { it.id == id })
            }
            .catch { eventLogger.error("EpisodeDownloadViewModel", "observeDownloads: ", it) }
            .launchIn(viewModelScope)
        /**
         * A failure is ignored; isOnline keeps its last value.
         */
        networkState.observeNetwork()
            .onEach { online -> _state.value = _state.value.copy(isOnline = online) }
            .catch { }
            .launchIn(viewModelScope)
    }
}
