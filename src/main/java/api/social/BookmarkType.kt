package api.social

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of item a like, bookmark, follow or comment request is about (the "type" key of
 * BookmarkRequestBody, CommentRequestBody, CreatePlaylistRequestBody, audiobook follow).
 * Only the constants the callers use.
 */
@Serializable
enum class BookmarkType {
    @SerialName("episode") PodcastEpisode,
    @SerialName("audiobook") AudioBook,
    @SerialName("playlist") Playlist,
    @SerialName("audio_article") Article,
}
