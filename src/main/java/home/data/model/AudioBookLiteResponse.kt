/*
 * Holds one audiobook record decoded by kotlinx.serialization, with chapters and authors as nested
 * response types and several snake_case JSON keys mapped to camelCase properties.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so under default Json settings every key, nullable ones included, must
 * be present in the input.
 */
@Serializable
data class AudioBookLiteResponse(
    val id: Long,
    val title: String,
    val description: String?,
    @SerialName("avatar_url")
    val image: String?,
    @SerialName("audio_url")
    val audioUrl: String,
    val chapters: List<ChapterResponse>,
    @SerialName("publication_date")
    val publicationDate: String?,
    val authors: List<BookAuthorDataResponse>,
    @SerialName("duration")
    val durationInSeconds: Float?,
    val tags: List<String>,
    @SerialName("paid_exclusivity_type")
    val exclusivityType: String?,
)
