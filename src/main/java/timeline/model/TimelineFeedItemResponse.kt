/*
 * Decodes one timeline feed event: its author, comment text, date, kind and counts, plus nullable
 * slots for an episode, playlist, audiobook, audio article and mentions.
 */
package timeline.model

import home.data.model.ArticleLiteResponse
import home.data.model.AudioBookLiteResponse
import home.data.model.EpisodeLiteResponse
import home.data.model.LitePlaylistResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.UserResponse

/**
 * Nullable fields without defaults, such as episode and mentions, must still be present in the
 * JSON unless the decoder is configured otherwise; like_count and is_liked fall back to 0 and
 * false when absent.
 */
@Serializable
data class TimelineFeedItemResponse(
    @SerialName("event_id")
    val id: Long,
    val author: UserResponse,
    val comment: String,
    val date: String,
    val episode: EpisodeLiteResponse?,
    val playlist: LitePlaylistResponse?,
    @SerialName("audiobook")
    val audioBook: AudioBookLiteResponse?,
    @SerialName("audio_article")
    val article: ArticleLiteResponse?,
    @SerialName("kind")
    val feedType: String,
    @SerialName("add_to_queue_count")
    val queueReactionCount: Int,
    @SerialName("like_count")
    val reactionsCount: Int? = 0,
    @SerialName("is_liked")
    val hasMyReaction: Boolean? = false,
    val mentions: MentionedItemsResponse?,
)
