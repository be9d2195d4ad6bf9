/*
 * Holds rating inputs; every field has a default, so callers may pass any subset.
 */
package app.rating

data class AppRatingParams(
    val rating: Float? = null,
    val isRatingDialogShown: Boolean = true,
    val comment: String? = null,
)
