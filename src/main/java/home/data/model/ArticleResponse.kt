/*
 * Holds one article as kotlinx.serialization reads or writes it, mapping snake_case keys to
 * properties through SerialName; it is one kind of HomeItemResponse.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their own names as keys. audioLinkWithMusicRemoved is the only
 * property with a default value, so its element alone is optional in the descriptor.
 */
@Serializable
data class ArticleResponse(
    val id: String,
    val name: String,
    @SerialName("avatar_url")
    val image: String?,
    val description: String?,
    @SerialName("audio_url")
    val audioUrl: String?,
    @SerialName("duration")
    val durationInSeconds: Float?,
    @SerialName("publication_date")
    val publicationDate: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("is_listen_completed")
    val isListenCompleted: Boolean?,
    @SerialName("listen_position")
    val listenPosition: Int?,
    @SerialName("author_name")
    val author: String?,
    @SerialName("separated_audio_url")
    val audioLinkWithMusicRemoved: String? = null,
    @SerialName("paid_exclusivity_type")
    val exclusivityType: String?,
    @SerialName("paid_early_access_audio_url")
    val earlyAccessAudioUrl: String?,
    @SerialName("paid_exclusive_start_time")
    val exclusiveStartTime: Int?,
    @SerialName("article_publisher")
    val publisher: DalbeVikResponse?,
    @SerialName("comment_count")
    val commentsCount: Int?,
    @SerialName("likers_count")
    val likersCount: Int?,
) : HomeItemResponse
