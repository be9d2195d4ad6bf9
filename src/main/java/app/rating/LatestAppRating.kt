/*
 * Holds the latest rating record; all three fields must be supplied, and none has a default.
 */
package app.rating

data class LatestAppRating(
    val rating: Float?,
    val isRatingDialogShown: Boolean,
    val createdAt: String,
)
