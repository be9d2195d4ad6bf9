package app.commentsmodel

import app.homestate.UserHeader
import app.likes.LikeButtonState

/**
 * A comment as its row shows it: the [author] header, the formatted [date], the [text] and [attachment], the like
 * button, and whether it is [highlighted] (just posted or interacted with) and [edited].
 */
data class CommentItem(
    val id: String,
    val author: UserHeader,
    val date: String,
    val text: String,
    val likeButton: LikeButtonState,
    val attachment: Any?,
    val highlighted: Boolean,
    val edited: Boolean,
)
