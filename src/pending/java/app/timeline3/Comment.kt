package app.timeline3

import app.timeline3.FeedItem

/**
 * Both FeedItem arguments are fixed, so equal text means equal comments.
 */
data class Comment(private val comment: String) : FeedItem(2131231453, 1), CommentContent {
    override fun getComment(): String = comment
}
