package app.home.model2

/** The availability an item's response names in its exclusivity_type (partial ones from their start time). */
fun premiumTypeOf(exclusivityType: String?, exclusiveStartTime: Int?): PremiumType? = when (exclusivityType) {
    "exclusive" -> ExclusiveAvailability
    "partially_exclusive" -> PartialAvailability(exclusiveStartTime ?: 0)
    "early_access" -> EarlyAccessAvailability
    else -> null
}
