package home.data.model

import kotlinx.serialization.Serializable

/**
 * Only avatarUrl and description accept null; id and name must be non-null.
 */
@Serializable
data class BookAuthorDataResponse(
    val id: Long,
    val name: String,
    val avatarUrl: String?,
    val description: String?,
)
