/*
 * Holds one podcast entry in a selectable list, with its selection flag.
 */
package app.home.model

data class PodcastItemUIModel(
    val id: String,
    val imgURL: String,
    val title: String,
    val isSelected: Boolean
)
