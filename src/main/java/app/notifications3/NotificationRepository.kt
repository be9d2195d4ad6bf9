package app.notifications3

import app.json.MinimalUserProfile
import app.notifications4.Notification2
import followrequests.FollowRequestAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import notifications.MarkNotificationsReadRequestBody
import notifications.NotificationResponseItem

/**
 * The in-app notifications (NotificationApi, the my/notifications endpoints): pages them in through
 * fetchRemoteNotifications, keeps what was loaded in supportedTypes (NotificationListAppender
 * appends each page and marks it read), and reads the unread count. It also serves the pending
 * follow requests the notifications screen lists (FollowRequestApi).
 */
class NotificationRepository(
    private val remoteService: NotificationApi,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val followRequestApi: FollowRequestApi,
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

    /**
     * Loads the next page (nothing once no page is left) and emits it as the screen's items: the
     * page is appended to supportedTypes and marked read on the server, and notifications of a type
     * the screen does not show are left out.
     */
    operator fun invoke(): Flow<List<Notification2>> =
        fetchRemoteNotifications.fetchRemote()
            .onEach(NotificationListAppender(this, null) as suspend (List<NotificationResponseItem>) -> Unit)
            .map { page -> page.mapNotNull { it.toNotification2() } }
            .flowOn(dispatcher)

    /** The users waiting for the signed-in user to accept their follow request (GET my/follow-requests). */
    fun followRequests(): Flow<List<MinimalUserProfile>> =
        flow { emit(followRequestApi.getFollowRequests().map { it.toMinimalUserProfile() }) }
            .flowOn(dispatcher)

    /** Accepts or declines [followerId]'s follow request on the server; emits once it is done. */
    fun invokeAction(followerId: String, action: FollowRequestAction): Flow<Unit> =
        flow {
            followRequestApi.answerFollowRequest(followerId, action.pathSegment)
            emit(Unit)
        }.flowOn(dispatcher)
}
