/*
 * Serializable support request with a title, message, category and optional contact, which is
 * written under the contact_info key.
 */
package app.feedback.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.support.data.model.SupportRequest")
data class SupportRequest(
    val title: String,
    val message: String,
    val category: String,
    @SerialName("contact_info")
    val contact: String?
)
