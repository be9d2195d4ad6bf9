/*
 * Serializes an audiobook's listen progress into JSON with snake_case keys via
 * kotlinx.serialization.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four values must be passed; only lastListenAt accepts null.
 */
@Serializable
data class UpdateAudioBookListenHistoryRequestBody(
    @SerialName("audiobook_id")
    val id: Long,

    @Suppress("PropertyName")
    @SerialName("listen_position")
    val listenPositionInSec: Int,

    @SerialName("is_listen_completed")
    val isListenCompleted: Boolean,
    @SerialName("last_listen_at")
    val lastListenAt: String?,
)
