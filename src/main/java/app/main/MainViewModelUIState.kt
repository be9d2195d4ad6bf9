package app.main

import app.events.UiEvent
import app.home.request.AvailabilityState
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

/**
 * UiEvent fields are one-shot signals, and null means none is pending.
 * isTimelineNotificationsAvailable decides whether showTimelineBadge or timelineCount is used.
 */
data class MainViewModelUIState(
    val myProfileId: String? = null,
    val timelineCount: Int? = null,
    val showTimelineBadge: Boolean = false,
    val showOfflineModeMessage: UiEvent<Boolean>? = null,
    val onAccessRevoked: UiEvent<Unit>? = null,
    val onNeedUpdate: UiEvent<Unit>? = null,
    val onNavigateToMyProfile: UiEvent<String>? = null,
    val onShowPremiumSubscriptionDialog: UiEvent<Unit>? = null,
    val onShowAuthenticationDialog: UiEvent<Unit>? = null,
    val isTimelineNotificationsAvailable: Boolean = false,
    val isNormeNoFlowEnabled: Boolean = false,
    /** The event being sent (0: none) and whether a send is in flight (StateReducer kind 0 resets both). */
    val eventToSendId: Int = 0,
    val isSendingEvent: Boolean = false,
    /** The event on screen; StateReducer kind 1 clears it. */
    val currentEvent: Any? = null,
    /** One-shot invitation signal: StateReducer kind 3 sets it, kind 2 consumes it. */
    val setInvitation: UiEvent<Unit>? = null,
    /** The feed's latest change, shown once (StateUpdate kind 0). */
    val feedDiff: UiEvent<String>? = null,
    /** A redirect to handle; consuming it calls MainViewModel.onRedirected (ActionLambda kind 0). */
    val event: UiEvent<Unit>? = null,
    /** The registration broadcast that finished, shown once (ActionLambda kind 1). */
    val registrationFinishedEvent: UiEvent<RegistrationBroadcastPayload>? = null,
    /** The content's availability, shown once (ActionLambda kind 2). */
    val availabilityStateEvent: UiEvent<AvailabilityState>? = null,
    /** A one-shot message (string resource) and the player's last playback error (cleared on retry). */
    val message: UiEvent<Int>? = null,
    val playbackError: Any? = null,
    /** A link the user selected, to open once (MainViewModel.onUrlSelected). */
    val urlToOpen: UiEvent<String>? = null,
)
