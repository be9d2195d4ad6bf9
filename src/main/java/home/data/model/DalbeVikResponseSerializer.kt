/*
 * Describes the publisher object nested under article_publisher in ArticleLiteResponse.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its id decodes as a String, unlike the Long article id.
 */
@Serializable
data class DalbeVikResponse(
    val id: String,
    val title: String,
    val description: String?,
    @SerialName("photo") val image: String?,
    @SerialName("created_at") val createdAt: String?
)
