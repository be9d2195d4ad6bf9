package app.otp

import app.events.UiEvent
import app.ui.compose3.ScreenComposables
import h7.ContentSettings

/**
 * State of the signed-in user's identity header as app.timeline2.UserStateUpdate and IntStateUpdate
 * change it: the title's action state, the profile and its display name, the one-shot like tooltip,
 * following dialog and web dialog events, and the last user settings.
 */
data class OtpUIState(
    val userIdentityTitleIndex: ScreenComposables? = null,
    val showLikeButtonTooltip: UiEvent<*>? = null,
    val userProfile: Any? = null, // an app.json.UserProfile
    val displayName: String? = null,
    val showFollowingDialog: UiEvent<*>? = null,
    val showWeb2DialogProps: UiEvent<*>? = null,
    val userIdentityState: ContentSettings? = null,
)
