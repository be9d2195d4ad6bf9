/*
 * Decodes one crew member from JSON: an id, an optional photo, a display name and a follow flag.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CrewMemberResponse(
    @JsonNames("user_id")
    val id: String,

    @JsonNames("avatar_url")
    val photo: String?,

    @SerialName("name")
    val name: String,

    @SerialName("is_followed")
    val isFollowed: Boolean
)
