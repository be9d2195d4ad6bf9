/*
 * Serializable mention in which type, id and name are required and image may be null.
 */
package podcast.search

import kotlinx.serialization.Serializable

@Serializable
data class MentionResponse(
    val type: String,
    val id:String,
    val name:String,
    val image:String?
)
