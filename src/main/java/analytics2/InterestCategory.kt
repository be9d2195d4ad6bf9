package analytics2

/**
 * The user properties that carry the user's interests in analytics (key = the property name);
 * resetting tracking clears each of them.
 */
enum class InterestCategory(val key: String) {
    INTERESTS("Interests"),
}
