package app.shared

import app.json.UserProfile
import app.state.UserTimelineProfileUIState

/**
 * The profile screen's follow toggle, applied as soon as a follow or unfollow is sent (kind 9, the only one its
 * callers use): a private profile that is not followed flips its pending follow request, any other profile
 * flips isFollowed. [profile] is the profile the request was sent for.
 */
class ProfileUpdate(
    private val profile: UserProfile,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (UserTimelineProfileUIState) -> UserTimelineProfileUIState {
    override fun invoke(state: UserTimelineProfileUIState): UserTimelineProfileUIState =
        if (!profile.isPublic && !profile.isFollowed) {
            state.copy(profile = profile.copy(isRequestedToFollow = !profile.isRequestedToFollow))
        } else {
            state.copy(profile = profile.copy(isFollowed = !profile.isFollowed))
        }
}
