/*
 * Serializable request body listing the RSS feed URLs to subscribe to.
 */
package app.subscriptions.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.library.subscriptions.data.model.SubscribeWithRSSRequestBody")
data class SubscribeWithRSSRequestBody(
    @SerialName("rss_feeds_urls")
    val rssFeed : List<String>
)
