/*
 * Profile header data for a user timeline: identity and handle, follower and following counts,
 * follow, request and subscription flags, and hosted podcasts, plus a tree count that may be null.
 */
package app.state

data class UserTimelineInfoUIModel(
    val id: String,
    val imgURL: String,
    val name: String,
    val translatedName: String,
    val userHandle: String?,
    val followersCount: Int,
    val followingCount: Int,
    val isFollowed: Boolean,
    val hasVerifiedBadge: Boolean,
    val showPrivateProfile: Boolean,
    val isFollowingRequested: Boolean,
    val isSubscribed: Boolean,
    val treeCount: Int?,
    val hostedPodcasts: List<Any?>,
    val isGuest: Boolean
)
