/*
 * Decodes one episode's listening progress from JSON.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id is read from episode_id and the timestamp from last_listen_at, unlike last_listened_at in
 * the article and audiobook responses.
 */
@Serializable
data class EpisodeListenHistoryResponse(
    @SerialName("episode_id") val id: String,
    @SerialName("listen_position") val listenPosition: Int,
    @SerialName("is_listen_completed") val isListenCompleted: Boolean,
    @SerialName("last_listen_at") val lastListenedAt: String,
)
