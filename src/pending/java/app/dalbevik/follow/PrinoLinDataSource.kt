package app.dalbevik.follow

import home.data.model.PrinoLinResponse
import pagination.PaginationMetadata
import podcast.params.IdWithNotification

/**
 * Holds paging state that the continuations read and overwrite between calls.
 */
class PrinoLinDataSource(
    val remoteService: DalbeVikApi,
    val notificationsRemoteService: FollowNotificationsApi,
) {
    /**
     * Null before any page or after a series or sort change, and "" once a response had no cursor.
     */
    var cursor: String? = null
    var currentSeriesId: String = ""
    var currentLanguage: String = ""
    var state: PaginationMetadata = PaginationMetadata()

    suspend fun registerPublishers(
        list: List<IdWithNotification>
    ) {
        // An empty list still posts, with an empty body list.
        val mapped = list.map {
            NotificationItemBody(
                prinoLinId = it.id,
                isPushNotificationEnabled = it.isNotificationEnabled
            )
        }

        notificationsRemoteService.postFollowNotifications(mapped)
    }
}
