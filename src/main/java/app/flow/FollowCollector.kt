package app.flow

import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.state.UserTimelineProfileUIState

/**
 * Takes the server's answer to the profile's follow or unfollow (true: followed) into the state: a public
 * profile is now followed or not; a private one has a pending follow request instead (or none after an
 * unfollow). Nothing changes while no profile is loaded.
 */
class FollowCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(followed: Any?) {
        val isFollowed = followed == true
        viewModel.updateState {
            val state = this as UserTimelineProfileUIState
            val profile = state.profile ?: return@updateState state
            state.copy(
                profile = if (profile.isPublic) {
                    profile.copy(isFollowed = isFollowed, isRequestedToFollow = false)
                } else {
                    profile.copy(isFollowed = profile.isFollowed && isFollowed, isRequestedToFollow = isFollowed && !profile.isFollowed)
                },
            )
        }
        // Then the follow is tracked from the profile now in state, as the first commit's FollowProfileAction (the
        // SuspendLambda(viewModel) of this step) does: a pending request, else a follow, else an unfollow.
        val profile = (viewModel.currentState() as UserTimelineProfileUIState).profile ?: return
        val handle = profile.userHandle ?: ""
        val followed = linkedMapOf("followed_profile_handle" to handle, "followed_profile_name" to profile.name, "profile_#followers" to profile.followerCount.toString())
        viewModel.analyticsTracker.track(when {
            profile.isRequestedToFollow -> AnalyticsEvent("follow_request", linkedMapOf("requestee_id" to profile.id, "requestee_handle" to handle))
            profile.isFollowed -> AnalyticsEvent("follow_profile", followed, EventSource.CURRENT)
            else -> AnalyticsEvent("unfollow_profile", followed, EventSource.CURRENT)
        })
    }
}
