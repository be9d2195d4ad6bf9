/*
 * Holds the state one user list screen renders: its users and list type, the owner's name and id,
 * two on/off switches and guest status.
 */
package followers.state

import app.ui.compose3.ScreenComposables
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType

/**
 * Only the last three fields have defaults, so every other field must be passed when a state is
 * built.
 */
data class UsersFollowersUIState(
    val action: ScreenComposables?,
    val subscribeAction: ScreenComposables?,
    val users: List<UserData>,
    val type: UserScreenType,
    val userName: String,
    val userId: String,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    val isGuestUser: Boolean,
    /** The signed-in user's id, once the profile has loaded. */
    val loginUserId: String? = null,
    val loadEvent: Any? = null,
    val item: Any? = null,
)
