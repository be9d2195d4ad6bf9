/*
 * Describes the JSON shape of a lightweight article for kotlinx.serialization. SerialName maps
 * each snake_case key to a property, and the article's publisher is nested as a DalbeVikResponse.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, title and audio_url are non-nullable, so a null value in any of them fails decoding; every
 * other field accepts null.
 */
@Serializable
data class ArticleLiteResponse(
    val id: Long,
    val title: String,
    val description: String?,
    @SerialName("avatar_url") val image: String?,
    @SerialName("audio_url") val audioUrl: String,
    @SerialName("publication_date") val publicationDate: String?,
    @SerialName("author_name") val author: String?,
    @SerialName("duration") val durationInSeconds: Float?,
    @SerialName("paid_transcript_url") val paidTranscriptUrl: String?,
    @SerialName("free_transcript_url") val freeTranscriptUrl: String?,
    @SerialName("paid_exclusivity_type") val exclusivityType: String?,
    @SerialName("article_publisher") val publisher: DalbeVikResponse?
)
