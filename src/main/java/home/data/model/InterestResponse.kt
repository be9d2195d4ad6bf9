package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One interest (category) of GET my/interests (InterestsApi.getMyInterests). FetchCommentsMapper
 * reads id, name, image, isFollowed and tags; a missing image, follow flag or tag list falls back
 * there, so those may be absent here.
 */
@Serializable
data class InterestResponse(
    val id: String,
    val name: String,
    val image: String? = null,
    @SerialName("is_followed") val isFollowed: Boolean? = null,
    val tags: List<String>? = null,
)
