package app.commentsdata

import app.users.User

/**
 * A posted comment of a playlist or episode: its [author], when it was written ([createdAt], ISO-8601), its [text]
 * with an optional [attachment], the user's like and the server's like count, and whether it was edited.
 */
data class Comment(
    val id: String,
    val author: User,
    val createdAt: String,
    val text: String,
    val attachment: Any?,
    val isLiked: Boolean,
    val likesCount: Int,
    val isEdited: Boolean,
)
