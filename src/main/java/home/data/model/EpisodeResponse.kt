package home.data.model

import kotlinx.serialization.Serializable
import user.UserResponse

/**
 * Only durationInSeconds, finishedPlaying and audioLinkWithMusicRemoved have defaults for a
 * missing key. An explicit null durationInSeconds stays null rather than 0f. Non-null chapters and
 * exclusiveStartTime fail decoding when given null.
 */
@Serializable data class EpisodeResponse(
        val id: String,
        val name: String,
        val image: String?,
        val description: String?,
        val audioLink: String?,
        val videoUrl: String?,
        val durationInSeconds: Float? = 0f,
        val releaseDate: String?,
        val lastListenDate: String?,
        val podcastId: String?,
        val chapters: List<ChapterResponse>,
        val isBookmarked: Boolean?,
        val finishedPlaying: Boolean = false,
        val timeSpentInSeconds: Int?,
        val podcastName: String?,
        val author: String?,
        val number: Int?,
        val seasonNumber: Int?,
        val commentsCount: Int?,
        val likersCount: Int?,
        val commenters: List<UserResponse>?,
        val audioLinkWithMusicRemoved: String? = null,
        val exclusivityType: String?,
        val earlyAccessAudioUrl: String?,
        val exclusiveStartTime: Int,
        val freeTranscriptUrl: String?,
        val paidTranscriptUrl: String?,
        val audioAdTimestamps: List<AdTimestampResponse>?,
        val videoAdTimestamps: List<AdTimestampResponse>?
) : HomeItemResponse
