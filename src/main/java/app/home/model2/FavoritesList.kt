/*
 * Serializable model of a user's favorites section, carrying the list's details, its episodes and
 * their totals, with type defaulting to UserFavorites.
 */
package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes this class under the serial name string below, so changing it
 * breaks decoding data written under that name.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.FavoritesList")
data class FavoritesList(
    override val id: String,
    val image: String,
    val name: String,
    val description: String,
    val type: SectionType = SectionType.UserFavorites,
    val isSubscribed: Boolean,
    val episodesCount: Int,
    val listDurationInSeconds: Int,
    val favoriteEpisodes: List<PodcastEpisode>
) : SectionItem
