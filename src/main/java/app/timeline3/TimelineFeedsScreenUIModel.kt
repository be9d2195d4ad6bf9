/*
 * Top-level timeline screen state returned by TimelineFeedsMapper, combining both tab models.
 */
package app.timeline3

import app.events.UiEvent

/**
 * unreadNotificationsCount is null when the badge is hidden.
 */
data class TimelineFeedsScreenUIModel(
    val following: TimelineFeedsUIModel,
    val allPeople: TimelineFeedsUIModel,
    val isAllTabEnabled: Boolean,
    val unreadNotificationsCount: String?,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val openCommentInteractionsDialog: UiEvent<*>?,
    val interactionId: String,
    val openAddPostDialog: UiEvent<*>?,
)
