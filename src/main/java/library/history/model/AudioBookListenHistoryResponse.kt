/*
 * Carries an audiobook's listening progress decoded from JSON, with a numeric Long id and
 * snake_case keys mapped to properties.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioBookListenHistoryResponse(
    val id: Long,
    @SerialName("listen_position") val listenPosition: Int,
    @SerialName("is_listen_completed") val isListenCompleted: Boolean,
    @SerialName("last_listened_at") val lastListenedAt: String,
)
