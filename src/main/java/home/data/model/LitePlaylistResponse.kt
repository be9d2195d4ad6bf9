package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are the first commit's (its LitePlaylistResponseSerializer's elements). An explicit null isSubscribed stays null.
 */
@Serializable
data class LitePlaylistResponse(
    @SerialName("playlist_id")
    val id: String,
    @SerialName("avatar_big_url")
    val bigImage: String?,
    @SerialName("avatar_extended_url")
    val extendedImage: String?,
    @SerialName("color")
    val bgColor: String,
    @SerialName("author_avatar_url")
    val authorImage: String,
    val name: String,
    @SerialName("author_name")
    val authorName: String,
    @SerialName("episode_count")
    val episodesCount: Int,
    @SerialName("is_followed")
    val isSubscribed: Boolean? = false,
    @SerialName("published_at")
    val publishDate: String?
) : HomeItemResponse
