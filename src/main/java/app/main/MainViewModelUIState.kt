package app.main

import app.events.UiEvent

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
)
