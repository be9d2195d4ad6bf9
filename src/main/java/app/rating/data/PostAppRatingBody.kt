package app.rating.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every field is always encoded.
 */
@Serializable
data class PostAppRatingBody(
    val rating: Float?,
    @SerialName("is_rating_dialog_shown")
    val isRatingDialogShown: Boolean,
    val comment: String?,
) {
    // All fields stay required in the serialized form; this only fills them for a plain rating.
    constructor(rating: Float?) : this(rating, true, null)
}
