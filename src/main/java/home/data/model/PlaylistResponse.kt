/*
 * Describes a playlist decoded from JSON with kotlinx.serialization, and implements
 * HomeItemResponse so it can be used wherever a home item response is expected. SerialName
 * annotations map the snake_case keys onto the Kotlin property names.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.UserResponse

/**
 * Only episodes (null) and isSubscribed (false) have defaults, so only those keys may be left out.
 * Under default Json settings, every other key must appear, though the nullable ones may hold
 * null.
 */
@Serializable
data class PlaylistResponse(
    @SerialName("playlist_id")
    val id: String,
    val name: String,
    val description: String?,
    @SerialName("avatar_url")
    val image: String?,
    val duration: Double,
    @SerialName("episode_count")
    val episodesCount: Int,
    @SerialName("color")
    val bgColor: String,
    val episodes: List<EpisodeResponse>? = null,
    @SerialName("is_followed")
    val isSubscribed: Boolean? = false,
    @SerialName("avatar_big_url")
    val bigImage: String?,
    @SerialName("avatar_extended_url")
    val extendedImage: String?,
    @SerialName("author_name")
    val authorName: String?,
    @SerialName("author_avatar_url")
    val authorImage: String?,
    val listing: String?,
    @SerialName("like_count")
    val likesCount: Int?,
    @SerialName("latest_likers")
    val fans: List<UserResponse>?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("published_at")
    val publishDate: String?,
    @SerialName("follower_count")
    val followersCount: Long?,
    @SerialName("comment_count")
    val commentsCount: Int?,

) : HomeItemResponse
