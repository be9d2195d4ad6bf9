package app.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The popup announcement as the server sends it. RemoteMapper copies its fields one-to-one, in
 * order, into announcement.DynamicAnnouncement (avatar, first button text, description, id, title,
 * first button link, second button text and link, slug); the property names are the ones
 * RemoteMapper reads, the serial names those of the announcement's fields.
 */
@Serializable
data class AnnouncementResponse(
    @SerialName("avatar_url") val id: String,
    @SerialName("button_text") val title: String,
    @SerialName("description") val message: String,
    @SerialName("id") val ctaText: String,
    @SerialName("title") val ctaAction: String,
    @SerialName("button_deep_link") val textColor: String? = null,
    @SerialName("second_button_text") val backgroundColor: String? = null,
    @SerialName("second_button_deep_link") val dismissBackgroundColor: String? = null,
    @SerialName("slug") val endDate: String? = null,
)
