/*
 * Defines the request body for notification settings, serialized with kotlinx.serialization under
 * snake_case keys. Each flag is nullable and defaults to null, so a caller can build a body that
 * sets only some of them.
 */
package app.notifications2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the Kotlin class name as the serial name of this type.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.settings.data.NotificationsSettingsBody")
class NotificationsSettingsBody(
    @SerialName("notify_on_follower")
    val notifyOnFollower: Boolean? = null,
    @SerialName("notify_on_comment_like")
    val notifyOnCommentLike: Boolean? = null,
    @SerialName("notify_on_mention")
    val notifyOnMention: Boolean? = null,
    @SerialName("accepts_marketing_emails")
    val marketingEmails: Boolean? = null
) {
    /**
     * All four flags are compared, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsSettingsBody) return false

        if (notifyOnFollower != other.notifyOnFollower) return false
        if (notifyOnCommentLike != other.notifyOnCommentLike) return false
        if (notifyOnMention != other.notifyOnMention) return false
        if (marketingEmails != other.marketingEmails) return false

        return true
    }

    /**
     * Each null flag contributes 0, so a body with every flag null hashes to 0. With only
     * notifyOnFollower true, the result is 1231 × 31³ = 36672721.
     */
    override fun hashCode(): Int {
        var result = notifyOnFollower?.hashCode() ?: 0
        result = 31 * result + (notifyOnCommentLike?.hashCode() ?: 0)
        result = 31 * result + (notifyOnMention?.hashCode() ?: 0)
        result = 31 * result + (marketingEmails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NotificationsSettingsBody(" +
                "notifyOnFollower=$notifyOnFollower, " +
                "notifyOnCommentLike=$notifyOnCommentLike, " +
                "notifyOnMention=$notifyOnMention, " +
                "marketingEmails=$marketingEmails)"
}
