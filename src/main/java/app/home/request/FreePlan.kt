/*
 * Free subscription plan holding only its feature list, serialized under a fixed name as a
 * SubscriptionBase subtype.
 */
package app.home.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.premium.domain.SubscriptionPlan.Free")
internal class FreePlan(
    val features: List<AvailabilityState> = emptyList()
) : SubscriptionBase() {
    /**
     * Equality, hashCode and toString use only the features list, so two free plans with equal
     * lists are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreePlan) return false

        if (features != other.features) return false

        return true
    }

    override fun hashCode(): Int {
        var result = features.hashCode()
        return result
    }

    override fun toString(): String {
        return "Free(features=$features)"
    }
}
