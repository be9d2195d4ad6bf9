/*
 * Lightweight playlist summary for notifications, where avatar, color and big image may be null.
 */
package app.notifications4

data class MinimalPlaylist(
    val playlistId: String,
    val name: String,
    val avatarUrl: String?,
    val color: Int?,
    val episodesCount: Int,
    val bigImage: String?
)
