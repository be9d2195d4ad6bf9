/*
 * Request body that sends comment text for the event identified by event_id; event_type is
 * optional and defaults to null.
 */
package timeline.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddCommentInteractionRequestBody(
    @SerialName("event_id")
    val id: Int,
    val content: String,
    @SerialName("event_type")
    val type: String? = null,
)
