/*
 * Wraps an ArticleResponse payload as a serializable FeatureItem tagged "AUDIO_ARTICLE".
 */
package evvifen

import home.data.model.ArticleResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type field has a default, so input without it still decodes, while payload is required.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.search.data.model.EvviFenItemResponse.AudioArticleItemResponse")
data class AudioArticleItemResponse(
    val type: String = "AUDIO_ARTICLE",
    val payload: ArticleResponse,
): FeatureItem()
