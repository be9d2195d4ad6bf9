/*
 * Holds a lightweight item from kotlinx.serialization, mapping photo and is_notifications_enabled
 * keys onto image and isNotificationsEnabled.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrinoLinLiteResponse(
    val id: String,
    val title: String,
    val description: String,
    @SerialName("photo")
    val image: String?,
    @SerialName("is_notifications_enabled")
    val isNotificationsEnabled: Boolean?,
)
