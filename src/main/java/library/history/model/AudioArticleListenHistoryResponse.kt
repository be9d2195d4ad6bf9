/*
 * Holds one audio article's saved listening progress, decoded from JSON with
 * kotlinx.serialization.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case, and the id stays a String.
 */
@Serializable
data class AudioArticleListenHistoryResponse(
    val id: String,
    @SerialName("listen_position") val listenPosition: Int,
    @SerialName("is_listen_completed") val isListenCompleted: Boolean,
    @SerialName("last_listened_at") val lastListenedAt: String,
)
