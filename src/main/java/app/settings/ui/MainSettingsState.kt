package app.settings.ui

import app.events.UiEvent
import app.home.request.SubscriptionBase
import app.ui.compose3.ScreenComposables

/**
 * The settings home screen (UserSettingsViewModel): the pending action (EmptyState2 when none),
 * loading, the subscription plan shown, whether music removal is a premium feature, and one-shot
 * navigation events.
 */
data class MainSettingsState @JvmOverloads constructor(
    val actionState: ScreenComposables?,
    val isLoading: Boolean,
    val subscriptionPlan: SubscriptionBase?,
    val isRemoveMusicPremium: Boolean,
    val accountRedirection: UiEvent<*>?,
    val notificationsRedirection: UiEvent<*>?,
    val aboutRedirection: UiEvent<*>?,
    val languageRedirection: UiEvent<*>?,
    val onShowLogOut: UiEvent<*>?,
    val onShowNetworkError: UiEvent<*>? = null,
    val onShowImport: UiEvent<*>? = null,
    val isGuestUser: Boolean = false,
)
