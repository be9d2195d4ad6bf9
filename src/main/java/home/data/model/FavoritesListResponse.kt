/*
 * Decodes a favorites list with its episodes, using the property names as JSON keys.
 */
package home.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable data class FavoritesListResponse(
    val episodesCount: Int,
    val favoriteEpisodes: List<EpisodeResponse>?,
    val id: String,
    val listDurationInSeconds: Int,
    @JsonNames("userName")
    val name: String = "",
    val description: String?,
    @JsonNames("userImage") val image: String?,
    val isSubscribed: Boolean = false,
)
