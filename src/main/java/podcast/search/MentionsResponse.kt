/*
 * Serializable list of mentions, read from the JSON field "results".
 */
package podcast.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This annotation sets the class's serial name, which kotlinx.serialization uses to identify the
 * type in polymorphic data.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.search.data.MentionsResponse")
data class MentionsResponse(
    @SerialName("results") val mentions:List<MentionResponse>
)
