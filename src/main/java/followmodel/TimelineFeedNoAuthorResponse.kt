/*
 * Carries one timeline event through kotlinx.serialization, with JSON keys renamed by SerialName,
 * nullable links to an episode, playlist, audiobook or audio article, and reaction counters and
 * mentions.
 */
package followmodel

import home.data.model.ArticleLiteResponse
import home.data.model.AudioBookLiteResponse
import home.data.model.EpisodeLiteResponse
import home.data.model.LitePlaylistResponse
import timeline.model.MentionedItemsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three counters fall back to their defaults only when their key is absent: a missing
 * like_count gives 0, while an explicit null gives null.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.timeline.user.data.model.TimelineFeedNoAuthorResponse")
data class TimelineFeedNoAuthorResponse(
    @SerialName("event_id") val id: Long,
    val comment: String,
    val date: String,
    val episode: EpisodeLiteResponse?,
    val playlist: LitePlaylistResponse?,
    @SerialName("audiobook") val audioBook: AudioBookLiteResponse?,
    @SerialName("audio_article") val article: ArticleLiteResponse?,
    @SerialName("kind") val feedType: String,
    @SerialName("like_count") val reactionsCount: Int? = 0,
    @SerialName("is_liked") val hasMyReaction: Boolean? = false,
    @SerialName("add_to_queue_count") val queueReactionCount: Int? = 0,
    val mentions: MentionedItemsResponse?,
)
