package app.commentstate

import app.events.UiEvent

/** The comments of a screen as its content lambda reads them: the error status and one-shot events. */
data class CommentsState(
    val errorStatus: Any? = null,
    val commentsSheetEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
)
