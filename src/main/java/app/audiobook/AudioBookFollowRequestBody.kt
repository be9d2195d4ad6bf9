/*
 * Serializable body that sends a list of audiobook ids under the audiobook_ids key to the follow
 * and unfollow calls.
 */
package app.audiobook

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.audio_book.data.AudioBookFollowRequestBody")
data class AudioBookFollowRequestBody(
    @SerialName("audiobook_ids")
    val ids: List<String>,
)
