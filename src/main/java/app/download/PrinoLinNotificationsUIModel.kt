/*
 * Row data for one PrinoLin entry: it has no author field, and its image URL may be null.
 */
package app.download

data class PrinoLinNotificationsUIModel(
    val id: String,
    val imgURL: String?,
    val title: String,
    val isBookmarked: Boolean,
)
