package app.cardmodels

/**
 * A content card of a list screen: the item it opens ([id]), its [title], an optional [subtitle], the artwork
 * [imageUrl], and the badge and subscribed mark it shows.
 */
data class CardModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val badge: String?,
    val isSubscribed: Boolean,
)
