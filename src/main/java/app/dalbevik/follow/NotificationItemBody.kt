/*
 * Serializable request body holding a private publisher id and a Boolean push-notification flag,
 * written under the JSON keys article_publisher_id and is_notifications_enabled.
 */
package app.dalbevik.follow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.article.series.data.NotificationItemBody")
data class NotificationItemBody(
    @SerialName("article_publisher_id")
    private val prinoLinId: String,
    @SerialName("is_notifications_enabled")
    val isPushNotificationEnabled: Boolean
)
