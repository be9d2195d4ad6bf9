package app.notifications3

import kotlinx.coroutines.CoroutineDispatcher
import notifications.MarkNotificationsReadRequestBody
import notifications.NotificationResponseItem

/**
 * The in-app notifications (NotificationApi, the my/notifications endpoints): pages them in through
 * fetchRemoteNotifications, keeps what was loaded in supportedTypes (NotificationListAppender
 * appends each page and marks it read), and reads the unread count.
 */
class NotificationRepository(
    private val remoteService: NotificationApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    @JvmField
    val fetchRemoteNotifications = RemoteDataSource(remoteService)

    /** The notifications loaded so far, in load order; null before the first page. */
    @JvmField
    var supportedTypes: List<Any?>? = null

    suspend fun getUnreadCount() = remoteService.getUnreadCount()

    /** Marks the given notifications read on the server (PUT my/notifications/read). */
    suspend fun markNotificationsRead(items: List<*>) {
        val ids = items.mapNotNull { (it as? NotificationResponseItem)?.notificationId }
        if (ids.isEmpty()) return
        remoteService.markNotificationsRead(MarkNotificationsReadRequestBody(ids))
    }
}
