package app.timeline2

import app.json.UserProfile
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

/**
 * isGuestUser starts true and becomes false once a non-null profile is emitted.
 */
data class CommentInteractionsUIState(
    val id: String,
    val action: ScreenComposables?,
    val users: List<UserProfile>,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    val actionMessage: UiEvent<*>?,
    val isGuestUser: Boolean,
)
