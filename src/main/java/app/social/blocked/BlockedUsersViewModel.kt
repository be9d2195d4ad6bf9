/*
 * Holds the blocked users screen's state. On creation it records a screen view, then follows the
 * signed-in profile and the network state, folding both into one BlockedUsersUiState flow. Loading
 * ends with the first profile or with an error, whose message is kept. After an error the profile
 * stream is not followed again.
 */
package app.social.blocked

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.session.l0_2
import app.analytics.AnalyticsTracker
import app.device.UserProfileRepository
import app.json.UserProfile
import app.network.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** Blocked users settings: the signed-in profile and connectivity. */
data class BlockedUsersUiState(
    val profile: UserProfile? = null,
    val isOnline: Boolean = true,
    val isLoading: Boolean = true,
    val error: String? = null,
)

class BlockedUsersViewModel(
    private val socialConnector: l0_2,
    private val userSession: UserProfileRepository,
    private val analyticsClient: AnalyticsTracker,
    private val blockedUsersImages: UserProfileRepository,
    private val networkState: NetworkMonitor,
) : ViewModel() {

    /**
     * Starts as loading and online until the first values arrive.
     */
    private val _state = MutableStateFlow(BlockedUsersUiState())
    val state: StateFlow<BlockedUsersUiState> = _state.asStateFlow()

    init {
        analyticsClient.track(AnalyticsEvent("view_blocked_users"))
        // Collected in viewModelScope until the view model is cleared.
        userSession.observeProfileState()
            .onEach { profile -> _state.update { it.copy(profile = profile, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
        // Connectivity only updates isOnline; it does not retry the profile after an error.
        networkState.observeNetwork()
            .onEach { online -> _state.update { it.copy(isOnline = online) } }
            .launchIn(viewModelScope)
    }
}
