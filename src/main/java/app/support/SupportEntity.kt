/*
 * Plain data holder; contact may be null and images may hold nulls.
 */
package app.support

data class SupportEntity(
    val title: String,
    val message: String,
    val category: String,
    val contact: String?,
    val images: List<Any?>
)
