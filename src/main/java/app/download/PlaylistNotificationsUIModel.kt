/*
 * Immutable row data for one playlist entry; its image URL and author may be null.
 */
package app.download

data class PlaylistNotificationsUIModel(
    val id: String,
    val imgURL: String?,
    val title: String,
    val author: String?,
    val isBookmarked: Boolean,
)
