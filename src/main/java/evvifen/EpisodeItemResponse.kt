/*
 * Wraps an EpisodeResponse payload as a serializable FeatureItem tagged "EPISODE".
 */
package evvifen

import home.data.model.EpisodeResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type field defaults to the tag, so decoding succeeds when input omits it.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.search.data.model.EvviFenItemResponse.EpisodeItemResponse")
data class EpisodeItemResponse(
    val type: String = "EPISODE",
    val payload: EpisodeResponse,
): FeatureItem()
