/*
 * Serializable list of article responses under the articles key.
 */
package app.dalbevik.follow

import home.data.model.PrinoLinResponse
import kotlinx.serialization.Serializable

@Serializable
data class SearchPrinoLinResponse(
    val articles: List<PrinoLinResponse>
)
