package app.notifications3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import notifications.NotificationResponseItem

/**
 * Cursor paging over my/notifications/v2. timeoutMillis holds the cursor of the next page (null
 * before the first page); isReady turns false once a page comes without a cursor (CursorUpdater
 * does the same for the Java callers).
 */
class RemoteDataSource(private val remoteService: NotificationApi) {
    @JvmField
    var isReady: Boolean = true

    @JvmField
    var timeoutMillis: Long? = null

    /** Emits the next page's notifications once; emits nothing when no page is left. */
    fun fetchRemote(): Flow<List<NotificationResponseItem>> = flow {
        if (!isReady) return@flow
        val cursor = timeoutMillis
        val response = if (cursor == null) {
            remoteService.getNotifications(PAGE_SIZE)
        } else {
            remoteService.getNotificationsPage(PAGE_SIZE, cursor)
        }
        val next = response.cursor
        if (next == null) isReady = false else timeoutMillis = next
        emit(response.notifications)
    }

    /** Starts again from the first page (pull to refresh). */
    fun reset() {
        isReady = true
        timeoutMillis = null
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
