package notifications

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The timeline event (comment) a notification points at. */
@Serializable
data class EventResponse(
    @SerialName("event_id")
    val eventId: Long,
    @SerialName("content")
    val content: String,
)

/** NotificationResponseItemSerializer's name for the event's serializer. */
val EventResponseSerializer: KSerializer<EventResponse> = EventResponse.serializer()
