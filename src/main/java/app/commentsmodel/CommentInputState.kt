package app.commentsmodel

import app.common.ToastMessage

/**
 * The comment field: the failure [message] of the last send (null when none), the [draft] text, whether a send is
 * running, whether the send button is enabled, and whether the last send went through ([sent]).
 */
data class CommentInputState(
    val message: ToastMessage?,
    val draft: String,
    val sending: Boolean,
    val canSend: Boolean,
    val sent: Boolean,
)
