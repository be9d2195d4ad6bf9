package app.notifications4

/**
 * Likes on the user's comment under a playlist (type new_playlist_comment_like_grouped); the
 * playlist counterpart of NewCommentLikeNotification.
 */
data class NewPlaylistCommentLikeNotification(
    val notifier: List<NotifyingProfile>,
    val event: Event,
    val playlist: MinimalPlaylist,
) : CommentNotification()
