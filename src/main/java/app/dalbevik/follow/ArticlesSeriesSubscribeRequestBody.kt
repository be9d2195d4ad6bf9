/*
 * Serializable body that sends series ids under the publisher_ids key.
 */
package app.dalbevik.follow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticlesSeriesSubscribeRequestBody(
    @SerialName("publisher_ids") val id: List<String>
)
