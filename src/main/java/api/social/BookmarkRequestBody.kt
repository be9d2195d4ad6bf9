/*
 * Serializable payload pairing a target id with its bookmark type.
 */
package api.social

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkRequestBody(
    val id: String,
    val type: BookmarkType
)
