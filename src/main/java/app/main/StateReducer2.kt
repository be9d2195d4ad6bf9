/*
 * Applies a profile-driven update to one of many screen states, picked by an integer mode fixed at
 * construction. invoke receives the state as Any? and casts it to the type its mode expects, so
 * the mode and the passed state must agree or the cast throws. Most modes return a copy of the
 * state. Modes 3, 7 and 19 instead return a Boolean match result, and the fallback returns a
 * copied UserProfile.
 */
package app.main

import accountsettings.AccountSettingsUiState
import accountsettings.ChangeHandleFormUiState
import accountsettings.ChangeNameFormUiState
import accountsettings.ProfileUiState
import app.bridge.UsernameUIState
import app.common.ResourceState
import app.events.UiEvent
import app.episode.EpisodeCommentsUIState
import app.home.request.PremiumPlan
import app.json.FormValidation
import app.json.UpdateUserProfileForm
import app.json.UserProfile
import app.notifications5.NotificationsUiState
import app.playback2.FullPlayerUIState
import app.playlist2.PlaylistCommentsUIState
import app.search.SearchUIState
import app.state.UserTimelineProfileUIState
import app.support2.SupportUiState
import app.ui5.replace

/**
 * State updates that depend on a user profile; [mode] selects which update is applied.
 */
class StateReducer2(
    private val userActivityProfile: UserProfile,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? = when (mode) {
        // Unlike mode 1, this also emits a one-off navigation event carrying the profile id.
        0 -> (it as MainViewModelUIState).copy(
            myProfileId = userActivityProfile.id,
            onNavigateToMyProfile = UiEvent(null, userActivityProfile.id),
        )
        1 -> (it as MainViewModelUIState).copy(myProfileId = userActivityProfile.id)
        2 -> (it as UsernameUIState).copy(
            profile = userActivityProfile,
            username = userActivityProfile.username,
        )
        // Matches the list entry that belongs to the same user
        3, 7, 19 -> userActivityProfile.id == (it as UserProfile).id
        5 -> (it as PlaylistCommentsUIState).copy(myProfile = userActivityProfile)
        6 -> {
            val state = it as SearchUIState
            // results must be non-null here or !! throws. filterIsInstance drops any entry that is
            // not a UserProfile. Inside both lambdas, id and copy refer to the list entry, while
            // the flag written is the opposite of the captured profile's isFollowing.
            val searchResults = state.results!!
            val users = searchResults.users.filterIsInstance<UserProfile>().replace(
                { userActivityProfile.id == id },
                { copy(isFollowing = !userActivityProfile.isFollowing) },
            )
            state.copy(results = searchResults.copy(users = users))
        }
        9 -> {
            val state = it as UserTimelineProfileUIState
            // A private profile that is not followed yet gets a follow request instead
            if (!userActivityProfile.isPublic && !userActivityProfile.isFollowing) {
                state.copy(
                    profile = userActivityProfile.copy(
                        isFollowRequested = !userActivityProfile.isFollowRequested
                    )
                )
            } else {
                // Covers public profiles and already-followed private ones. The flag is flipped
                // from the captured profile, not from state.profile, so a followed profile becomes
                // unfollowed and an unfollowed one becomes followed.
                state.copy(
                    profile = userActivityProfile.copy(isFollowing = !userActivityProfile.isFollowing)
                )
            }
        }
        // isPremium is true only when the subscription is a PremiumPlan instance.
        10 -> (it as SupportUiState).copy(
            isPremium = userActivityProfile.subscription is PremiumPlan,
            avatarUrl = userActivityProfile.avatarUrl,
        )
        // Fills the form from the profile, with a null bio replaced by an empty string and
        // validation reset to Valid. The website is passed through as it is, unlike in mode 12.
        11 -> (it as AccountSettingsUiState).copy(
            profile = userActivityProfile,
            form = UpdateUserProfileForm(
                userActivityProfile.id,
                userActivityProfile.name,
                userActivityProfile.bio ?: "",
                userActivityProfile.website,
                userActivityProfile.username,
                userActivityProfile.isPublic,
                FormValidation.Valid,
            ),
            profileState = ResourceState.Content,
        )
        // Builds the same form as mode 11, except that a null website also becomes an empty
        // string. It also ends the save by clearing isSaving and the pending onProfileUpdated
        // event.
        12 -> (it as AccountSettingsUiState).copy(
            profile = userActivityProfile,
            form = UpdateUserProfileForm(
                userActivityProfile.id,
                userActivityProfile.name,
                userActivityProfile.bio ?: "",
                userActivityProfile.website ?: "",
                userActivityProfile.username,
                userActivityProfile.isPublic,
                FormValidation.Valid,
            ),
            isSaving = false,
            updateState = ResourceState.Content,
            onProfileUpdated = null,
        )
        // A null username here, or a null name in mode 14, is written as an empty string.
        13 -> (it as ChangeHandleFormUiState).copy(handle = userActivityProfile.username ?: "")
        14 -> (it as ChangeNameFormUiState).copy(name = userActivityProfile.name ?: "")
        15 -> (it as ProfileUiState).copy(
            state = ResourceState.Content,
            profile = userActivityProfile,
        )
        16 -> (it as FullPlayerUIState).copy(userProfile = userActivityProfile)
        17 -> (it as NotificationsUiState).copy(
            userId = userActivityProfile.id,
            avatarUrl = userActivityProfile.avatarUrl,
        )
        18 -> (it as EpisodeCommentsUIState).copy(myProfile = userActivityProfile)
        // Modes 4, 8 and the rest toggle the follow state of the list entry
        else -> (it as UserProfile).copy(isFollowing = !userActivityProfile.isFollowing)
    }
}
