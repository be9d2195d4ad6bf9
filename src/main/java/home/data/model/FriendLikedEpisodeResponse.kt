/*
 * Pairs a user with an episode as one HomeItemResponse entry.
 */
package home.data.model

import kotlinx.serialization.Serializable
import user.UserResponse

@Serializable
data class FriendLikedEpisodeResponse(
    val user: UserResponse,
    val episode: EpisodeLiteResponse
) : HomeItemResponse
