package app.users

import app.ui.compose3.ScreenComposables

/**
 * Either action may be null, and users has no element type.
 */
data class UsersSuggestionsUIState(
    val action: ScreenComposables?,
    val subscribeAction: ScreenComposables?,
    val users: List<*>,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean
)
