/*
 * Row data for one podcast entry; unlike the playlist row, its image URL is non-null.
 */
package app.download

data class PodcastNotificationsUIModel(
    val id: String,
    val imgURL: String,
    val title: String,
    val author: String?,
    val isBookmarked: Boolean,
)
