/*
 * Plain section item describing a channel, its images and podcast count.
 */
package app.home.model2

data class Channel(
    override val id: String,
    val image: String,
    val name: String,
    val description: String,
    val coverImage: String,
    val podcastsCount: Int
) : SectionItem
