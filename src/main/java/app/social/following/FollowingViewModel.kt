/*
 * Shows the users the signed-in user follows, taken as the distinct authors of the timeline,
 * together with connectivity. It records a screen view on creation and loads at once. A load
 * clears any error and follows the timeline source. On failure it keeps the message and turns
 * loading off.
 */
package app.social.following

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.json.UserProfile
import app.network.NetworkMonitor
import app.social.sync.TimelineRepository
import app.usecase.FetchUseCase
import app.user.ObserveUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The people the user follows (from the timeline) and whether the device is online. */
data class FollowingUiState(
    val users: List<UserProfile> = emptyList(),
    val isOnline: Boolean = true,
    val isLoading: Boolean = true,
    val error: String? = null,
)

class FollowingViewModel(
    private val followingSource: TimelineRepository,
    private val observeUserUseCase: ObserveUserUseCase,
    private val fetchUseCase: FetchUseCase,
    private val networkState: NetworkMonitor,
    private val screenTracker: AnalyticsTracker,
) : ViewModel() {

    private val _state = MutableStateFlow(FollowingUiState())
    val state: StateFlow<FollowingUiState> = _state.asStateFlow()

    init {
        screenTracker.track(AnalyticsEvent("view_following"))
        networkState.observeNetwork()
            .onEach { online ->
                _state.update { it.copy(isOnline = online) }
                // Retries a failed load when the network comes back. load clears the error right
                // away, so later online emissions do not retry again unless a new error is stored.
                if (online && _state.value.error != null) load(refresh = true)
            }
            .launchIn(viewModelScope)
        load(refresh = true)
    }

    fun load(refresh: Boolean) {
        _state.update { it.copy(isLoading = true, error = null) }
        // Each load launches a new collection; earlier ones are not cancelled and also write
        // users.
        followingSource.observeTimeline(refresh)
            .onEach { feeds ->
                _state.update { it.copy(users = feeds.distinctBy { f -> f.userId }.map { f -> f.user }, isLoading = false) }
            }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
