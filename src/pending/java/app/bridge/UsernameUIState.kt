package app.bridge

import app.json.UserProfile
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

/**
 * Every field has a default, so initialState can build this with no arguments.
 */
data class UsernameUIState(
    val userProfile: UserProfile? = null,
    val onFinishOnBoarding: UiEvent<Void?>? = null,
    val username: String? = null,
    val validateUsernameAction: ScreenComposables.IssueParams.RetryListener? = null,
    val changeUsernameAction: ScreenComposables.IssueParams.RetryListener? = null,
    val shouldRedirectToImportSubscriptions: Boolean = false,
    val redirectToImportSubscriptions: UiEvent<Void?>? = null
)
