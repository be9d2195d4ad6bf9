/*
 * Describes the JSON body sent to update an audio article's listening progress, with the position
 * given in seconds.
 */
package library.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * lastListenAt may be null, and the id is a Long here, whereas the article response reads it as a
 * String.
 */
@Serializable
data class UpdateAudioArticleListenHistoryRequestBody(
    @SerialName("audioarticle_id") val id: Long,
    @SerialName("listen_position") val listenPositionInSec: Int,
    @SerialName("is_listen_completed") val isListenCompleted: Boolean,
    @SerialName("last_listen_at") val lastListenAt: String?,
)
