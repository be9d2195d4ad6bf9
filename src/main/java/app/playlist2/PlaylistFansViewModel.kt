/*
 * Builds the fans screen's first state from the navigation "id" argument and two feature flags,
 * then handles subscribe toggles for users already in that state. BaseViewModel owns the state:
 * initialState supplies it once, and onSubscribeToggled reads it through currentState and writes
 * back with updateStateQuietly. The users list starts empty, so a toggle can only succeed after
 * something else has filled it.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import app.actions.ByIdUseCase
import app.common.BaseViewModel
import app.featureflags.Feature
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.follow2.FollowToggleHandler
import app.json.UserProfile
import app.main.AppLogger
import app.services.AppServices

internal class PlaylistFansViewModel(
    val repository: ByIdUseCase,
    val savedStateHandle: SavedStateHandle,
    val scope2: FollowToggleHandler,
    val featureFlags: FeatureFlagsProvider,
    val experiments: FeatureFlagsProvider,
) : BaseViewModel<FansUiState>(false) {

    override fun initialState(): FansUiState {
        // Checking for the key first separates an absent argument from one that is present but
        // null, so each case gets its own error.
        val didExist = savedStateHandle.contains("id")
        if (!didExist) {
            throw IllegalArgumentException(
                "Required argument \"id\" is missing and does not have an android:defaultValue",
            )
        }
        val id = savedStateHandle["id"] as String?
        if (id == null) {
            throw IllegalArgumentException(
                "Argument \"id\" is marked as non-null but was passed a null value",
            )
        }
        // The premium-icon flag is read through featureFlagsManager, while the follow-button
        // switch comes from the separate experiments provider.
        val premiumIconFlag = featureFlags.featureFlagsManager.isEnabled(Feature.PremiumUseIcon)
        val showFollowButton = experiments.isEnabled(FeatureFlag.ShowFollowUserButtonInListing)
        return FansUiState(id = id, action = null, users = emptyList(), openFansDialog = null, isUserPremiumIconEnabled = premiumIconFlag, isFollowUserEnabled = showFollowButton, actionMessage = null)
    }

    override fun tag(): String {
        return "PlaylistFansViewModel"
    }

    fun onSubscribeToggled(profileId: String): UserProfile? {
        // Uses the first user whose id matches; later duplicates are ignored.
        val userFromList = this.currentState().users.find { it.id == profileId }
        if (userFromList == null) {
            // An unknown id is logged and yields null, and the state is left unchanged.
            AppServices.instance().let { AppLogger.error("PlaylistFansViewModel", "onSubscribeToUserToggled: user not found") }
            return null
        }
        // The matched user is wrapped in a UiEvent as the action message and also returned to the
        // caller.
        updateStateQuietly { it.copy(actionMessage = app.events.UiEvent(userFromList)) }
        return userFromList
    }
}
