package app.playlist

/**
 * A comment on a playlist as the comments list shows it. author is the mapped user, attachment the
 * mapped attachment (image or media) when the comment has one.
 */
data class PlaylistComment(
    val id: String,
    val author: Any?,
    val text: String,
    val createdAt: String?,
    val likesCount: Int,
    val isLiked: Boolean,
    val attachment: Any?,
    val isPinned: Boolean,
)
