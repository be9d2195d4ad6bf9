/*
 * Decodes a response envelope pairing a success flag with one author record.
 */
package home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookAuthorWrapperResponse(
    val success: Boolean,
    val author: BookAuthorDataResponse,
)
