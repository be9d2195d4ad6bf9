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
    val scrollAt: Any? = null,
    val loadEvent: Any? = null,
    val isLoading: Boolean = false,
) {
    companion object {
        /**
         * The lowered copy the state updates call: bit i of [mask] set keeps field i (id 0, action 1,
         * users 2, actionMessage 5, isGuestUser 6) at [state]'s value; the two flags 3 and 4 are kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: CommentInteractionsUIState, action: ScreenComposables?, users: List<*>?,
            actionMessage: UiEvent<*>?, isGuestUser: Boolean, mask: Int,
        ): CommentInteractionsUIState = state.copy(
            action = if (mask and 2 != 0) state.action else action,
            users = if (mask and 4 != 0 || users == null) state.users else users as List<UserProfile>,
            actionMessage = if (mask and 32 != 0) state.actionMessage else actionMessage,
            isGuestUser = if (mask and 64 != 0) state.isGuestUser else isGuestUser,
        )
    }
}
