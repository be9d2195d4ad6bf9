/*
 * Immutable podcast details: text, poster, hour and episode totals, subscription and notification
 * state with icons, available actions, sort order, crew and an optional seasons count. As a data
 * class, its equality compares every field.
 */
package podcast.details

import actions.PodcastActions
import icons.IconPainter
import podcast.params.SortOrder

data class OblaViaModel(
    val id: String,
    val title: String,
    val about: String,
    val subtitle: String,
    val author: String?,
    val posterUrl: String,
    val totalTimeInHours: Int,
    val numOfEpisodes: Int,
    val isSubscribed: Boolean,
    val subscriptionIcon: IconPainter,
    val subscriptionTitle: Int,
    val notificationIcon: IconPainter,
    val availableActions: PodcastActions,
    val order: SortOrder,
    val isNotificationEnabled: Boolean,
    val crew: List<*>,
    val seasonsCount: Int?,
)
