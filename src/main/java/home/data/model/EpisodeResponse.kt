/*
 * Decodes one episode from JSON, with @SerialName mapping snake_case keys onto the Kotlin property
 * names. It implements HomeItemResponse, as UserSectionResponse does, and FavoritesListResponse
 * holds a list of these. Under default Json settings, a property with a default may be left out of
 * the input. Properties without a default must be present, and this includes the nullable ones.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.UserResponse

/**
 * For example, a payload with "duration": 95.5 and no "is_listen_completed" decodes to
 * durationInSeconds 95.5 and finishedPlaying false. Leaving out "chapters" or
 * "paid_exclusive_start_time" makes decoding fail, because neither has a default or accepts null.
 */
@Serializable data class EpisodeResponse(
        @SerialName("episode_id")
        val id: String,
        val name: String,
        @SerialName("avatar_url")
        val image: String?,
        val description: String?,
        @SerialName("audio_url")
        val audioLink: String?,
        @SerialName("video_url")
        val videoUrl: String?,
        @SerialName("duration")
        val durationInSeconds: Float? = 0f,
        @SerialName("release_date")
        val releaseDate: String?,
        @SerialName("last_listen_at")
        val lastListenDate: String?,
        @SerialName("podcast_id")
        val podcastId: String?,
        val chapters: List<ChapterResponse>,
        @SerialName("is_liked")
        val isBookmarked: Boolean?,
        @SerialName("is_listen_completed")
        val finishedPlaying: Boolean = false,
        @SerialName("listen_position")
        val timeSpentInSeconds: Int?,
        @SerialName("podcast_name")
        val podcastName: String?,
        @SerialName("author_name")
        val author: String?,
        val number: Int?,
        @SerialName("season_number")
        val seasonNumber: Int?,
        @SerialName("comment_count")
        val commentsCount: Int?,
        @SerialName("likers_count")
        val likersCount: Int?,
        @SerialName("latest_commenters")
        val commenters: List<UserResponse>?,
        @SerialName("separated_audio_url")
        val audioLinkWithMusicRemoved: String? = null,
        @SerialName("paid_exclusivity_type")
        val exclusivityType: String?,
        @SerialName("paid_early_access_audio_url")
        val earlyAccessAudioUrl: String?,
        @SerialName("paid_exclusive_start_time")
        val exclusiveStartTime: Int,
        @SerialName("free_transcript_url")
        val freeTranscriptUrl: String?,
        @SerialName("paid_transcript_url")
        val paidTranscriptUrl: String?,
        @SerialName("audio_ad_timestamps")
        val audioAdTimestamps: List<AdTimestampResponse>?,
        @SerialName("video_ad_timestamps")
        val videoAdTimestamps: List<AdTimestampResponse>?
) : HomeItemResponse
