/*
 * Decodes one chapter entry from JSON: a title, an integer start, and optional url and image_url
 * strings.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.data.model.ChapterResponse")
data class ChapterResponse(
    val title: String,
    val start: Int,
    val url: String?,
    @SerialName("image_url") val imageUrl: String?,
)
