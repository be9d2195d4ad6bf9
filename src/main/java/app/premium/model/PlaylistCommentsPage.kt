package app.premium.model

import app.playlist.PlaylistComment

/** One refresh of a playlist's comments: the backend's total count and the comments loaded so far. */
data class PlaylistCommentsPage(
    val total: Int,
    val comments: List<PlaylistComment>,
)
