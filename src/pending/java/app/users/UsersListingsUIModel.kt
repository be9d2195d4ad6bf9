package app.users

import app.events.UiEvent
import app.ui.compose3.ComposeUiHelpers

/**
 * users has no element type, and showSubscribeMsg may be null.
 */
data class UsersListingsUIModel(
    val users: ArrayList<*>,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    val screenState: ComposeUiHelpers,
    val showSubscribeMsg: UiEvent<Nothing>?
)
