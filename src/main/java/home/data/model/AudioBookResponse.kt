/*
 * Describes one audiobook as decoded by kotlinx.serialization, with @SerialName mapping snake_case
 * keys such as avatar_url and is_listen_completed onto the Kotlin property names; as a
 * HomeItemResponse it can sit among other home items.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, and the non-nullable ones such as audioUrl, chapters, tags and
 * isListenCompleted must arrive with non-null values or decoding fails.
 */
@Serializable
data class AudioBookResponse(
    @SerialName("id") val bookId: Long,
    @SerialName("title") val name: String,
    val description: String?,
    @SerialName("avatar_url") val image: String?,
    @SerialName("audio_url") val audioUrl: String,
    val chapters: List<ChapterResponse>,
    @SerialName("publication_date") val publicationDate: String?,
    @SerialName("created_at") val createdAt: String?,
    val authors: List<BookAuthorDataResponse>?,
    val publisher: BookPublisherResponse?,
    @SerialName("duration") val durationInSeconds: Float?,
    val tags: List<String>,
    @SerialName("paid_exclusivity_type") val exclusivityType: String?,
    @SerialName("paid_exclusive_start_time") val exclusiveStartTime: Int?,
    @SerialName("is_listen_completed") val isListenCompleted: Boolean,
    @SerialName("listen_position") val listenPosition: Int?,
    @SerialName("is_bookmarked") val isBookmarked: Boolean?,
    @SerialName("comment_count") val commentsCount: Int?,
    @SerialName("likers_count") val likersCount: Int?,
) : HomeItemResponse
