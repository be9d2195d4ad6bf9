/*
 * Holds the username screen's state as an immutable data class. Every field has a default, so
 * UsernameUIState() is the empty starting state, and reducers return changed copies.
 */
package app.bridge

import app.json.UserProfile
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

/**
 * A null field means unset; onUpdateUsername resets usernameFieldState to null on every call.
 */
data class UsernameUIState(
    val userProfile: UserProfile? = null,
    val onFinishOnBoarding: UiEvent<Void?>? = null,
    val username: String? = null,
    val validateUsernameAction: ScreenComposables? = null,
    val changeUsernameAction: ScreenComposables? = null,
    val shouldRedirectToImportSubscriptions: Boolean = false,
    val redirectToImportSubscriptions: UiEvent<Void?>? = null,
    // Fields the shared reducers (app.main StateReducer, StateReducer2, ValueStateReducer) set
    val submitState: ScreenComposables? = null,
    val usernameCheckResult: ScreenComposables? = null,
    val usernameUpdateResult: ScreenComposables? = null,
    val profilePageToOpenAfterOnboarding: UiEvent<Unit>? = null,
    val redirectToImportSubscriptionsUiEvent: UiEvent<Unit>? = null,
    val profile: UserProfile? = null,
    val showingTooltipForUsername: String? = null,
    val usernameFieldState: app.common.InputState? = null,
)
