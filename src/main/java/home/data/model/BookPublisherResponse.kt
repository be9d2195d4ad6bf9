/*
 * Holds a publisher decoded from JSON, reading its name from the "title" key.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookPublisherResponse(
    val id: Long,
    @SerialName("title")
    val name: String
)
