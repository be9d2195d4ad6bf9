/*
 * Fetches the public unread count through the pagination state's timeline service.
 */
package app.social.sync

class FetchAllSender(
    private val state: PaginationState,
) {
    suspend fun fetch() = state.remoteService.getPublicUnreadCount()
}
