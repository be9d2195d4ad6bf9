/*
 * Decodes one page of timeline feed events together with the nullable next_page value.
 */
package timeline.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineFeedResponse(
    val events: List<TimelineFeedItemResponse>,
    @SerialName("next_page")
    val nextPage: Long?
)
