/*
 * Holds a podcast id and a flag saying whether it should be subscribed.
 */
package app.flow.collect

data class PodcastSubscriptionToggleParams(
    val podcastId: String,
    val shouldSubscribe: Boolean
)
