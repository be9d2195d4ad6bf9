/*
 * Backs the screen that lists either a user's followers or the users they follow. The starting
 * state comes from the navigation arguments in the SavedStateHandle plus two feature-flag checks.
 * On creation it starts loading the list and, in parallel, watches the signed-in profile to record
 * its user id. loadFollowers picks the followers or following repository from the state's type and
 * sends each emitted result to reactOnSuccessResult. It sends failures to reactOnErrorResult.
 */
package app.followers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigProvider
import app.common.BaseViewModel
import app.followers.state.LoadingStateReducer
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider as FeatureFlagsUseCase
import app.follow3.FollowListRepository
import app.follow3.FollowersListingContent
import app.follow3.FollowingListingContent
import followers.state.UsersFollowersUIState
import app.profile.GetProfileUseCase
import app.analytics.AnalyticsTracker as EventTracker
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserFollowersViewModel(
    private val followersRepositoryFactory: FollowListRepository,
    private val followingRepositoryFactory: FollowListRepository,
    private val eventTracker: EventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val premiumFeatureUseCases: FeatureFlagsUseCase,
    private val featureFlagsUseCase: FeatureFlagsUseCase,
    profileUseCase: GetProfileUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
) : BaseViewModel<UsersFollowersUIState>(false) {
    val logTag: String = "UserFollowersViewModel"

    init {
        // loadFollowers reads currentState(), so state must already be available when init runs.
        loadFollowers()

        profileUseCase
            .invoke()
            .onEach { profile ->
                updateState { copy(loginUserId = profile?.userId) }
            }
            .catch { exception ->
                handleApiError(exception, ::FollowersErrorHandler) { loadFollowers() }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the user id, user name and screen type from the fragment arguments, and resolves both
     * flags once when the state is built. The list starts empty.
     */
    override fun initialState(): UsersFollowersUIState {
        val userId = UserFollowersFragmentArgs.fromSavedStateHandle(savedStateHandle).userId
        val userName = UserFollowersFragmentArgs.fromSavedStateHandle(savedStateHandle).userName
        val type = UserFollowersFragmentArgs.fromSavedStateHandle(savedStateHandle).type
        val isPremiumEnabled = premiumFeatureUseCases.premiumFeatures.shouldShowPremiumAccess(Feature.PremiumUseIcon)
        val showUserFollowButton = featureFlagsUseCase.isFeatureEnabled(FeatureFlag.ShowFollowUserButtonInListing)
        return UsersFollowersUIState(
            null,
            null,
            emptyList(),
            type,
            userName,
            userId,
            isPremiumEnabled,
            showUserFollowButton,
            true
        )
    }

    /**
     * Each call sets a loading state, then starts a new collection in viewModelScope. It emits no
     * more once the ViewModel is cleared.
     */
    fun loadFollowers() {
        setState(false, LoadingStateReducer(5))

        // Only UserScreenType.Followers uses the followers repository; every other type falls
        // through to the following repository.
        val followersFlow = if (currentState().type == UserScreenType.Followers) {
            val userId = currentState().userId
            val factory = followersRepositoryFactory
            val api = factory.api
            // flowOn moves the listing work onto the repository's IO dispatcher, while onEach and
            // catch stay on the collector's context.
            flow(FollowersListingContent(api, userId, null)).flowOn(factory.ioDispatcher)
        } else {
            val userId = currentState().userId
            val factory = followingRepositoryFactory
            val api = factory.api
            flow(FollowingListingContent(api, userId, null)).flowOn(factory.ioDispatcher)
        }

        followersFlow
            .onEach { pagingData ->
                reactOnSuccessResult(pagingData)
            }
            .catch { throwable ->
                reactOnErrorResult(throwable)
            }
            .launchIn(viewModelScope)
    }
}
