package app.home.request

import kotlinx.serialization.Serializable

/** The state of a premium plan: running, or cancelled (still active until its end date). */
@Serializable
enum class SubscriptionStatus {
    ACTIVE,
    CANCELLED,
}
