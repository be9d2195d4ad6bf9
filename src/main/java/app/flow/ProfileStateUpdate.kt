package app.flow

import app.json.UserProfile
import app.state.UserTimelineProfileUIState

/**
 * Puts a loaded profile into the user activity profile's state; [isMyProfile] tells whether it is
 * the signed-in user's own. [kind] is the merged reducer's case (2: the profile check).
 */
class ProfileStateUpdate(
    @JvmField val kind: Int,
    @JvmField val profile: UserProfile,
    @JvmField val isMyProfile: Boolean,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as UserTimelineProfileUIState).copy(profile = profile, isMyProfile = isMyProfile)
}
