package app.commentstate

import app.events.UiEvent

/** The comments of a screen as its content lambda reads them: the error status and one-shot events. */
data class CommentsState(
    val errorStatus: Any? = null,
    val commentsSheetEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    // The content item, its posted comments (rows already mapped) and their count, and whether commenting is off.
    val contentId: String? = null,
    val comments: List<Any?> = emptyList(),
    val count: Int = 0,
    val commentsDisabled: Boolean = false,
    val loadStatus: Any? = null,
)
