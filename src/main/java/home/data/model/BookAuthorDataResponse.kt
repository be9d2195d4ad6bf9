/*
 * Holds an author record decoded from JSON, reading the "photo" key into avatarUrl.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookAuthorDataResponse(
    val id: Long,
    val name: String,
    @SerialName("photo")
    val avatarUrl: String?,
    val description: String?,
)
