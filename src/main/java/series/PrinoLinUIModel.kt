package series

import actions.AvailableActions as b_2
import podcast.params.SortOrder
import u0.f_2

/**
 * UI model of an article series.
 *
 * @param id id of the series.
 * @param title title of the series.
 * @param about about the series.
 * @param posterUrl url of the poster.
 * @param totalTimeInHours total time of the series in hours.
 * @param isSubscribed whether the series is subscribed.
 * @param subscriptionIcon icon for the subscription.
 * @param subscriptionTitle title for the subscription button.
 * @param availableActions available actions.
 * @param subtitle subtitle of the series.
 * @param order order of the series.
 * @param author author of the series.
 * @param notificationIcon notification icon.
 * @param isNotificationEnabled whether the notification is enabled.
 * @param numOfEpisodes number of episodes in the series.
 * @param crew crew members set for the series.
 * @param seasonsCount number of seasons in the series.
 */
internal data class PrinoLinUIModel(
    val id: String,
    val title: String,
    val about: String,
    val subtitle: String,
    val author: String?,
    val posterUrl: String,
    val totalTimeInHours: Int,
    val numOfEpisodes: Int,
    val isSubscribed: Boolean,
    val subscriptionIcon: f_2,
    val subscriptionTitle: Int,
    val notificationIcon: f_2,
    val availableActions: b_2,
    val order: SortOrder,
    val isNotificationEnabled: Boolean,
    val crew: List<Any?>,
    val seasonsCount: Int?,
)
