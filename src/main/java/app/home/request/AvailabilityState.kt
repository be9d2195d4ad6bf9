package app.home.request

/**
 * Premium features (serialized as PremiumFeatureType). The order is the one the tracking names
 * follow (HomeAnalyticsTracker.toTrackingName picks by ordinal); [key] is the backend's name.
 */
enum class AvailabilityState(@JvmField val key: String) {
    EARLY_ACCESS("early_access"),
    EXCLUSIVE_CONTENT("exclusive_content"),
    PARTIALLY_AVAILABLE("partially_available"),
    TRANSCRIPTS("transcripts"),
    MUSIC_REMOVAL("music_removal"),
    TREE_PLANTING("tree_planting"),
    SKIP_SILENCE("skip_silence"),
    OTHER("other");

    val id: String get() = key
}
