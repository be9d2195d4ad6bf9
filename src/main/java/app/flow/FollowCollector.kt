package app.flow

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
    }
}
