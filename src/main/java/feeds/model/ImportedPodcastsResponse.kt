/*
 * Serializable import result wrapping per-feed entries under "data", a required success flag, and
 * a message defaulting to null.
 */
package feeds.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImportedPodcastsResponse(
    @SerialName("data")
    val importedPodcasts: List<ImportedPodcastResponse>,

    @SerialName("message")
    val message: String? = null,

    @SerialName("success")
    val success: Boolean,
)
