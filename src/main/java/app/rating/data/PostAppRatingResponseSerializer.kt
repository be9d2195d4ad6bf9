/*
 * Decoded reply from posting a rating, holding only a success flag.
 */
package app.rating.data

import kotlinx.serialization.Serializable

@Serializable
data class PostAppRatingResponse(
    val success: Boolean,
)
