/*
 * Minimal media reference: id, name, image and an optional podcast value.
 */
package app.podcast.ui2

data class MinimalMediaUIModel(
    val id: String,
    val name: String,
    val image: String,
    val podcast: String?
)
