package app.users

import app.ui.compose3.ScreenComposables

/**
 * Either action may be null, and users has no element type.
 */
data class UsersSuggestionsUIState @JvmOverloads constructor(
    val action: ScreenComposables?,
    val subscribeAction: ScreenComposables?,
    val users: List<*>,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    // The reducers' one-shot action (loading/empty/settings) and the pending navigation; both start unset.
    val actionState: Any? = null,
    val redirection: Any? = null,
    val actionMessage: app.events.UiEvent<*>? = null,
    // The users list request, the last follow request and paging, as the suggestions screen reads them.
    val loadStatus: Any? = null,
    val followStatus: Any? = null,
    val canLoadMore: Boolean = false,
    val loadingMore: Boolean = false,
)
