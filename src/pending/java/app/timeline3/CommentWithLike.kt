package app.timeline3

import app.timeline3.FeedItem

/**
 * Differs from Comment only in the first FeedItem argument.
 */
data class CommentWithLike(private val comment: String) : FeedItem(2131231454, 1), CommentContent {
    override fun getComment(): String = comment
}
