/*
 * Builds the followers list from the timeline. Each load marks loading and follows the timeline
 * source, from the first page or the next one. Users is replaced with the distinct authors of the
 * emitted feeds, in the order first seen. An error ends that load and keeps its message.
 */
package app.social.followers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.json.UserProfile
import app.social.sync.TimelineRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The people whose activity the timeline shows, each once, in feed order. */
data class FollowersUiState(
    val users: List<UserProfile> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)

class FollowersViewModel(
    private val followersSource: TimelineRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(FollowersUiState())
    val state: StateFlow<FollowersUiState> = _state.asStateFlow()

    init {
        load(refresh = true)
    }

    /** refresh starts again from the first page; false appends the next one. */
    fun load(refresh: Boolean) {
        // Every load call starts another collection in viewModelScope. Earlier collections are not
        // cancelled and keep writing users too.
        _state.update { it.copy(isLoading = true, error = null) }
        followersSource.observeTimeline(refresh)
            .onEach { feeds ->
                val users = feeds.distinctBy { it.userId }.map { it.user }
                _state.update { it.copy(users = users, isLoading = false) }
            }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
