/*
 * Shows one user's profile page by filtering the shared timeline. The user id comes from the saved
 * state under user_id, and the page records a view with that id before loading. Each load keeps
 * only the events whose userId matches and takes the user from the first of them. When none match,
 * the previous user is kept. Errors end the load and keep their message.
 */
package app.social.profile

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.session.l0_2
import app.analytics.AnalyticsTracker
import app.episode.CombinedSource
import app.format.DateFormatter
import app.json.UserProfile
import app.social.sync.TimelineRepository
import app.timeline.model.TimelineFeed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** One user's profile page: the user and their timeline activity. */
data class UserProfileUiState(
    val userId: String? = null,
    val user: UserProfile? = null,
    val feeds: List<TimelineFeed> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)

class UserProfileViewModel(
    private val profileFollowSource: TimelineRepository,
    private val profileFollowersSource: TimelineRepository,
    private val socialConnector: l0_2,
    private val socialSource: CombinedSource,
    private val analyticsClient: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
    private val dateFormatter: DateFormatter,
) : ViewModel() {

    /**
     * A missing user_id leaves userId null, and the filter then compares every event's id against
     * null.
     */
    private val _state = MutableStateFlow(UserProfileUiState(userId = savedStateHandle.get<String>(KEY_USER_ID)))
    val state: StateFlow<UserProfileUiState> = _state.asStateFlow()

    init {
        analyticsClient.track(AnalyticsEvent("view_user_profile", mapOf("user_id" to _state.value.userId)))
        load(refresh = true)
    }

    /** Loads the timeline and keeps the events of this profile's user. */
    fun load(refresh: Boolean) {
        // Read once per load, before collecting; no code here changes userId after construction.
        val userId = _state.value.userId
        _state.update { it.copy(isLoading = true, error = null) }
        profileFollowSource.observeTimeline(refresh)
            .onEach { feeds ->
                val own = feeds.filter { it.userId == userId }
                // Example for user a: feeds by a, b, a keep both events by a and show a's profile
                // from the first of them.
                _state.update { it.copy(feeds = own, user = own.firstOrNull()?.user ?: it.user, isLoading = false) }
            }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }

    companion object {
        const val KEY_USER_ID = "user_id"
    }
}
