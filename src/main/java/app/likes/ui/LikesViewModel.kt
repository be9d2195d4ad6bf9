/*
 * Shows who liked one item and whether the signed-in user liked it, along with the user's profile.
 * The item id comes from the saved-state argument KEY_ITEM_ID. Construction starts observing the
 * profile, then calls load when that id is present. load launches two independent flows, one for
 * the likers list and one for the user's own like, each writing its own fields into the shared
 * state. Failures from all three flows land in the single error field, so the latest one wins.
 */
package app.likes.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.device.UserProfileRepository
import app.featureflags.FeatureFlagsProvider
import app.json.UserProfile
import app.likes.domain.LikesUseCase
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The likes of one item ("item_id" argument), seen by the signed-in user. */
data class LikesUiState(
    val itemId: String? = null,
    val user: UserProfile? = null,
    val likers: List<Any?> = emptyList(),
    val isLiked: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
)

class LikesViewModel(
    private val likesUseCase: LikesUseCase,
    private val likesUseCase2: LikesUseCase,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val savedStateHandle: SavedStateHandle,
    private val viewModelFeatureFlags: FeatureFlagsProvider,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
) : ViewModel() {

    /**
     * The argument is read once here; without it itemId stays null and nothing is loaded.
     */
    private val _state = MutableStateFlow(LikesUiState(itemId = savedStateHandle.get<String>(KEY_ITEM_ID)))
    val state: StateFlow<LikesUiState> = _state.asStateFlow()

    init {
        // Profile emissions also end loading, so isLoading can turn false before the likers
        // arrive.
        userFlow.observeProfileState()
            .onEach { profile -> _state.update { it.copy(user = profile, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
        _state.value.itemId?.let { load(it) }
    }

    /** Loads who liked the item (likesUseCase) and whether the user did (likesUseCase2). */
    fun load(id: String) {
        // Requests one page with the use case's default limit of 20. Calling load again starts new
        // collections alongside the earlier ones.
        likesUseCase.likers(id)
            .onEach { list -> _state.update { it.copy(likers = list, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
        // A failure here leaves isLoading unchanged; loading is ended by the likers or profile
        // flows.
        likesUseCase2.isLiked(id)
            .onEach { liked -> _state.update { it.copy(isLiked = liked) } }
            .catch { e -> _state.update { it.copy(error = e.message) } }
            .launchIn(viewModelScope)
    }

    companion object {
        const val KEY_ITEM_ID = "item_id"
    }
}
