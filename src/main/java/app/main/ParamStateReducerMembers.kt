package app.main

import app.common.ResourceState
import app.json.UserProfile
import app.state.UserTimelineProfileUIState

/*
 * The profile-load fields UserTimelineProfileUIParamStateReducer writes under the merged lambda's
 * names, each the UserTimelineProfileUIState / UserProfile field it stands for.
 */

/**
 * Whether this is the signed-in user's own profile: only the account's own profile (users/my)
 * carries the e-mail address; other users' profiles are built without one.
 */
val UserProfile.isCurrentUser: Boolean
    get() = email.isNotEmpty()

/**
 * The profile screen after a profile load: the loaded [profile]; [hasProfile] marks the load action
 * done (otherwise it stays as it was); the follow button shows on other users' profiles only, so
 * [showFollowButton] is the opposite of isMyProfile.
 */
fun UserTimelineProfileUIState.copy(
    profile: UserProfile?,
    hasProfile: Boolean,
    showFollowButton: Boolean,
): UserTimelineProfileUIState =
    copy(
        profile = profile,
        action = if (hasProfile) ResourceState.Content else action,
        isMyProfile = !showFollowButton,
    )
