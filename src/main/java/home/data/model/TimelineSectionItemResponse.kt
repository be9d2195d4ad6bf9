/*
 * Decodes one timeline event with its author, comment and date, typed as HomeItemResponse so it
 * can sit among other home items.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeline.model.MentionedItemsResponse
import user.UserResponse

/**
 * Episode, audiobook, audio article and playlist are all nullable, so one event can carry any mix
 * of them or none. The JSON key kind is kept as a raw string in feedType.
 */
@Serializable
data class TimelineSectionItemResponse(
    @SerialName("event_id") val eventId: Long,
    val author: UserResponse,
    val comment: String,
    val date: String,
    val episode: EpisodeLiteResponse?,
    @SerialName("audiobook")
    val audioBook: AudioBookLiteResponse?,
    @SerialName("audio_article") val audioArticle: ArticleLiteResponse?,
    val playlist: LitePlaylistResponse?,
    @SerialName("kind") val feedType: String,
    val mentions: MentionedItemsResponse?,
) : HomeItemResponse
