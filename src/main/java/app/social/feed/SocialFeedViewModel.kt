/*
 * Tracks connectivity for the social feed and keeps a reload counter. Each reload call raises
 * reloadCount by one, and a change from offline to online calls reload by itself.
 */
package app.social.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.episode.CombinedSource
import app.network.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The social feed: whether it can load (online) and a reload request counter the list observes. */
data class SocialFeedUiState(
    val isOnline: Boolean = true,
    val reloadCount: Int = 0,
)

class SocialFeedViewModel(
    private val socialSource: CombinedSource,
    private val networkState: NetworkMonitor,
) : ViewModel() {

    private val _state = MutableStateFlow(SocialFeedUiState())
    val state: StateFlow<SocialFeedUiState> = _state.asStateFlow()

    init {
        networkState.observeNetwork()
            .onEach { online ->
                val wasOffline = !_state.value.isOnline
                _state.update { it.copy(isOnline = online) }
                // Coming back online reloads the feed.
                if (online && wasOffline) reload()
            }
            .launchIn(viewModelScope)
    }

    fun reload() {
        _state.update { it.copy(reloadCount = it.reloadCount + 1) }
    }
}
