/*
 * Serializable user summary whose image value JSON decoding also accepts under the key imageUrl,
 * which needs experimental API opt-in.
 */
package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MinimalUserProfile(
    val id: String,
    val name: String,
    @JsonNames("imageUrl") val image: String?,
    val userHandle: String?,
    val isVerifiedFigure: Boolean,
)
