/*
 * Describes the JSON body for updating an audiobook's listening progress, with the same fields as
 * the audio article request but keyed by audiobook_id.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The position is in seconds, and lastListenAt may be null.
 */
@Serializable
data class UpdateAudioBookListenHistoryRequestBodySerializer(
  @SerialName("audiobook_id") val id: Long,
  @SerialName("listen_position") val listenPositionInSec: Int,
  @SerialName("is_listen_completed") val isListenCompleted: Boolean,
  @SerialName("last_listen_at") val lastListenAt: String?
)
