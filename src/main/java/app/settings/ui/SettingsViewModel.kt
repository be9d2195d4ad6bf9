package app.settings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.json.UserProfile
import app.network.NetworkMonitor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The settings screen: the signed-in profile (guest or subscriber) and whether the device is online. */
data class SettingsScreenUiState(
    val profile: UserProfile?,
    val isGuestUser: Boolean,
    val isSubscribed: Boolean,
    val isOnline: Boolean,
    val isRefreshing: Boolean,
)

/**
 * View model of the settings screen. It follows the user profile and the network, and refreshes
 * the profile from the backend on request.
 */
class SettingsViewModel(
    private val settingsSource: UserProfileRepository,
    private val analyticsClient: AnalyticsTracker,
    private val networkState: NetworkMonitor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<SettingsScreenUiState>(false) {

    override fun tag(): String = "SettingsViewModel"

    override fun initialState(): SettingsScreenUiState =
        SettingsScreenUiState(profile = null, isGuestUser = false, isSubscribed = false, isOnline = true, isRefreshing = false)

    init {
        viewModelScope.launch {
            settingsSource.loadCachedProfile()?.let { applyProfile(it) }
        }
        settingsSource.observeProfileState()
            .onEach { profile -> if (profile != null) applyProfile(profile) }
            .catch { }
            .launchIn(viewModelScope)
        networkState.observeNetwork()
            .onEach { online -> updateState { copy(isOnline = online) } }
            .catch { updateState { copy(isOnline = false) } }
            .launchIn(viewModelScope)
    }

    private fun applyProfile(profile: UserProfile) {
        updateState { copy(profile = profile, isGuestUser = profile.isGuestUser, isSubscribed = profile.isSubscribed) }
    }

    /** Reloads the profile from the backend (offline: nothing happens). */
    fun refresh() {
        if (!currentState().isOnline || currentState().isRefreshing) return
        updateState { copy(isRefreshing = true) }
        viewModelScope.launch {
            val profile = runCatching { settingsSource.refreshProfile(true) }.getOrNull()
            if (profile != null) applyProfile(profile)
            updateState { copy(isRefreshing = false) }
        }
    }

    /** Reports a settings event (e.g. a toggled option) to analytics. */
    fun track(event: analytics2.AnalyticsEvent) {
        analyticsClient.track(event)
    }
}
