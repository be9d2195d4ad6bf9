package home.data.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName, property names are the JSON keys. An explicit null isSubscribed stays null.
 */
@Serializable
data class LitePlaylistResponse(
    val id: String,
    val bigImage: String?,
    val extendedImage: String?,
    val bgColor: String,
    val authorImage: String,
    val name: String,
    val authorName: String,
    val episodesCount: Int,
    val isSubscribed: Boolean? = false,
    val publishDate: String?
) : HomeItemResponse
