/*
 * Keeps the comment-interactions screen state, which starts with feature-flag values for the
 * premium icon and the follow button and with the guest flag set to true. The profile flow then
 * sets the guest flag on each emission, and findUserById flips a listed user's follow flag in
 * place.
 */
package app.timeline2

import androidx.lifecycle.viewModelScope
import app.json.UserProfile
import app.common.BaseViewModel
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.follow2.FollowToggleHandler
import app.main.AppLogger
import app.navigation.Navigator
import app.fetch.ProfileFlowProvider
import app.actions.ByIdUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentInteractionsViewModel(

    private val commentRepository: ByIdUseCase,
    private val featureFlags: FeatureFlagsProvider,
    private val settings: FeatureFlagsProvider,
    private val sessionManager: FollowToggleHandler,
    profileFlowProvider: ProfileFlowProvider,
    private val navigator: Navigator
) : BaseViewModel<CommentInteractionsUIState>(false) {

    init {
        // isGuestUser becomes true exactly when the emitted profile is null; flow errors are
        // logged rather than rethrown, and collection lives as long as viewModelScope.
        profileFlowProvider.invoke()
            .onEach { profile -> updateState { copy(isGuestUser = profile == null) } }
            .catch { AppLogger.error(tag(), it.toString()) }
            .launchIn(viewModelScope)
    }


    override fun tag(): String = "CommentInteractionsViewModel"

    override fun initialState(): CommentInteractionsUIState {

        return CommentInteractionsUIState(
            "",
            null,
            emptyList(),
            featureFlags.isEnabled(Feature.PremiumUseIcon),
            settings.isEnabled(FeatureFlag.ShowFollowUserButtonInListing),
            null,
            true,
        )

    }


    /**
     * Besides finding the user, this toggles isFollowed and returns the user as found, before the
     * flip; when no id matches it logs and returns null without touching state.
     */
    fun findUserById(id: String): UserProfile? {
        val user = currentState().users.firstOrNull { it.id == id }

        if (user == null) {
            AppLogger.error("CommentInteractionsViewModel", "onSubscribeToUserToggled: user not found")
            return null
        }

        updateState {
            // Every entry with that id gets the flipped copy of the first match, so isFollowed
            // false becomes true on each of them.
            copy(users = users.map { if (it.id == user.id) user.copy(isFollowed = !user.isFollowed) else it })
        }
        return user
    }
}
