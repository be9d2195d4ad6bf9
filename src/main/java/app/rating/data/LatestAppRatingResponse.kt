/*
 * Decoded latest-rating reply: two fields read snake_case JSON keys, and rating may be null.
 */
package app.rating.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestAppRatingResponse(
    val rating: Float?,

    @SerialName("is_rating_dialog_shown")
    val isRatingDialogShown: Boolean,

    @SerialName("created_at")
    val createdAt: String,
)
