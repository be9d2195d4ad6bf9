package app.series

/**
 * An article series as its details screen shows it in the header: what it is, its length ([durationSeconds] over
 * [count] articles), and whether the user is subscribed and gets notified of new articles.
 */
data class SeriesDetails(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val color: Int?,
    val author: String?,
    val durationSeconds: Int,
    val count: Int,
    val isSubscribed: Boolean,
    val notificationsEnabled: Boolean,
    val tags: List<String>,
    val rank: Int?,
)
