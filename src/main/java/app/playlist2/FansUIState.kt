package app.playlist2

import app.events.UiEvent
import app.json.UserProfile
import app.ui.compose3.ScreenComposables

/**
 * Immutable screen state. The updaters replace it with copy rather than mutating it.
 */
data class FansUIState(
    val id: String,
    val action: ScreenComposables?,
    val users: List<UserProfile>,
    val openFansDialog: UiEvent<*>?,
    val isUserPremiumIconEnabled: Boolean,
    val isFollowUserEnabled: Boolean,
    val actionMessage: UiEvent<*>?,
    val loading: UiEvent<*>? = null,
    // The users request and paging, as the playlist screen's users sheet reads them.
    val loadStatus: Any? = null,
    val canLoadMore: Boolean = false,
    val loadingMore: Boolean = false,
)
