package com.telberia.podcast.modules.timeline.user.presentation.fragment

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.flow.ProfileActionFunction
import app.flow.UserActivityProfileViewModel
import app.json.UserProfile
import app.profile.callbacks.UserIdentityToUserFollowersDirections
import app.player2.PlayerStore
import app.state.UserTimelineProfileUIState
import androidx.navigation.fragment.findNavController
import com.telberia.podcast.R
import followers.state.UserData
import kotlinx.coroutines.flow.StateFlow

/** The profile screen's state (UserTimelineProfileFragment) on UserActivityProfileViewModel. */
@Suppress("UNCHECKED_CAST")
val UserActivityProfileViewModel.profileState: StateFlow<UserTimelineProfileUIState>
    get() = state as StateFlow<UserTimelineProfileUIState>

/** The toolbar's follow button: follows the profile's user, or unfollows a followed one. */
fun UserActivityProfileViewModel.toggleSubscription() {
    ProfileActionFunction(this, 0).invoke()
}

/** The toolbar's share button: the share message and the profile's link go to the system share sheet (the first commit's Default share, DispatchingLambda 10). */
fun UserActivityProfileViewModel.shareAccount() {
    // The first commit's step, ViewActionFunction 26: the link (made with no image) goes to onShareLinkGenerated (tracked, then shared).
    app.ui.compose.ViewActionFunction(0, this, UserActivityProfileViewModel::class.java, "shareAccount", "shareAccount()V", 0, 26).invoke()
}

/** A loaded profile while something plays: the profile's feeds are loaded (with their playing flags). */
@Suppress("UNUSED_PARAMETER")
fun UserActivityProfileViewModel.onUriChanged(profile: UserProfile) = loadFeeds(false)

/** The profile shown in the toolbar. */
val UserTimelineProfileUIState.userInfo: UserProfile?
    get() = profile

/** The uri of the media item the player holds, or null when nothing is loaded. */
val PlayerStore.currentPlaybackMediaUri: Uri?
    get() = playerHolder.player?.currentMediaItem?.localConfiguration?.uri

/** Opens the account settings (the own profile's edit action). */
fun NavController.navigateToEditAccount() = navigate(R.id.accountSettingsFragment)

/** Opens the followers or following list ([user]'s type) of the shown user. */
fun UserTimelineProfileFragment.navigateToUserFollowers(user: UserData) =
    findNavController().navigate(UserIdentityToUserFollowersDirections(user.userType, user.id, user.name))

/** The loaded profile as the first commit's ProfileViewTracker takes it (it reads the id and the handle). */
fun UserProfile.infoUiModel() = app.state.UserTimelineInfoUIModel(id, imageUrl ?: "", name, translatedName, userHandle, followerCount, followingCount, isFollowed, isVerifiedFigure, !isPublic, isRequestedToFollow, isSubscribed, treeCount, hostedPodcasts.orEmpty(), isGuestUser)

/** The uri of the deep link that opened this profile (Navigation keeps its intent in the arguments), or null. */
val UserTimelineProfileFragment.deepLinkUri: Uri?
    get() = (arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data
