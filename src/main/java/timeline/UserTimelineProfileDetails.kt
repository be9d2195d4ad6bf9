package timeline

import app.json.UserProfile

/**
 * A user's timeline profile page: the profile, the user's timeline feeds, and how the signed-in
 * user relates to it (follows it, is followed by it) and whether the profile is private.
 */
data class UserTimelineProfileDetails(
    val profile: UserProfile,
    val feeds: List<*>,
    val isFollowing: Boolean = false,
    val isFollowed: Boolean = false,
    val isPrivate: Boolean = false,
)
