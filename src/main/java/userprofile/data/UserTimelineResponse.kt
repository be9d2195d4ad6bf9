package userprofile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeline.model.TimelineFeedItemResponse

/** A user's own timeline events; a private profile the viewer may not see sends none and is_private true. */
@Serializable
data class UserTimelineResponse(
    val timeline: List<TimelineFeedItemResponse> = emptyList(),
    @SerialName("is_private") val isPrivate: Boolean = false,
)
