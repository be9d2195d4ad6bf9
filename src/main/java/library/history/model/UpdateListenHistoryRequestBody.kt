/*
 * Serializes an episode's listen progress into JSON, keyed by a string episode id instead of a
 * numeric one.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Position and completion default to null, while lastListenAt has no default and must always be
 * passed.
 */
@Serializable
data class UpdateListenHistoryRequestBody(
    @SerialName("episode_id")
    val id: String,

    @Suppress("PropertyName")
    @SerialName("listen_position")
    val listenPositionInSec: Int? = null,

    @SerialName("is_listen_completed")
    val isListenCompleted: Boolean? = null,

    @SerialName("last_listen_at")
    val lastListenAt: String?,
)
