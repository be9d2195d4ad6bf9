package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Exclusivity of a piece of media: fully exclusive, early access, or partly free (the first
 * exclusiveStartTime is free). Stored JSON-encoded by the DAOs.
 */
@Serializable
sealed interface PremiumType {
    /** Free slices before the exclusive part starts; 0 when nothing is free. */
    val freeSlices: Int get() = 0
}

@Serializable
@SerialName("Exclusive")
object ExclusiveAvailability : PremiumType

@Serializable
@SerialName("EarlyAccess")
object EarlyAccessAvailability : PremiumType

@Serializable(with = PartiallyAvailableSerializer::class)
class PartialAvailability(val exclusiveStartTime: Int) : PremiumType {
    /** The generated-serializer constructor: seen is the presence mask of exclusiveStartTime. */
    constructor(seen: Int, exclusiveStartTime: Int) : this(if (seen and 1 != 0) exclusiveStartTime else 0)

    override val freeSlices: Int get() = exclusiveStartTime

    override fun equals(other: Any?): Boolean =
        other is PartialAvailability && other.exclusiveStartTime == exclusiveStartTime

    override fun hashCode(): Int = exclusiveStartTime

    override fun toString(): String = "PartialAvailability(exclusiveStartTime=$exclusiveStartTime)"
}
