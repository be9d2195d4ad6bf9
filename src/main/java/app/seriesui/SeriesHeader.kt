package app.seriesui

import androidx.compose.ui.graphics.vector.ImageVector

/** The article series header as the series screen shows it (built from the loaded series). */
data class SeriesHeader(
    val id: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val color: Any?,
    val author: Any?,
    val minutes: Int,
    val count: Any?,
    val isSubscribed: Boolean,
    val subscribeIcon: ImageVector,
    val subscribeLabel: Int,
    val notificationIcon: ImageVector,
    val actions: List<Any?>,
    val order: Any?,
    val notificationsEnabled: Boolean,
    val tags: Any?,
    val rank: Any?,
)
