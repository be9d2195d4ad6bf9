package home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ArticleResponse(
    val id: String,
    val name: String,
    val image: String?,
    val description: String?,
    val audioUrl: String?,
    val durationInSeconds: Float?,
    val publicationDate: String?,
    val createdAt: String?,
    val isListenCompleted: Boolean?,
    val listenPosition: Int?,
    val author: String?,
    val audioLinkWithMusicRemoved: String? = null,
    val exclusivityType: String?,
    val earlyAccessAudioUrl: String?,
    val exclusiveStartTime: Int?,
    val publisher: DalbeVikResponse?,
    val commentsCount: Int?,
    val likersCount: Int?,
) : HomeItemResponse
