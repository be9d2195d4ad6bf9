/*
 * Holds the display values for one channel card, including its podcast count.
 */
package app.home.model

data class ChannelUIModel(
    val id: String,
    val logo: String,
    val name: String,
    val description: String,
    val coverImage: String,
    val podcastsCount: Int
)
