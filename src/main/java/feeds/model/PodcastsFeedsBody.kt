package feeds.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body carrying a list of RSS feed URLs.
 */
@Serializable
internal data class PodcastsFeedsBody(
    @SerialName("rss_feeds_urls")
    val rssFeeds: List<String> = emptyList(),
)
