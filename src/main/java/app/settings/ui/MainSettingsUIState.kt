/*
 * Immutable state for the main settings screen: the action and logout composables, the guest and
 * premium flags, the optional subscription plan, and nullable UiEvent fields for support, import,
 * privacy, network error and logout. Only action and isSubscriptionSettingsEnabled have defaults.
 */
package app.settings.ui

import h7.EmptyState2

import app.events.UiEvent

import app.home.request.SubscriptionBase
import app.ui.compose3.ScreenComposables

data class MainSettingsUIState(
    val action: ScreenComposables = EmptyState2,
    val logout: ScreenComposables?,
    val isGuestUser: Boolean,
    val subscriptionPlan: SubscriptionBase?,
    val isSubscriptionSettingsEnabled: Boolean = true,
    val isRemoveMusicPremium: Boolean,
    val onNavigateToSupport: UiEvent<*>?,
    val onShowImport: UiEvent<*>?,
    val onNavigateToPrivacy: UiEvent<*>?,
    val onShowNetworkError: UiEvent<*>?,
    val onShowLogOut: UiEvent<*>?,
)
