/*
 * Requests event interactions for key from the timeline service, with 100 as second argument.
 */
package app.social.sync

class FetchPageSender(
    private val state: PaginationState,
    private val key: String,
) {
    suspend fun fetch() = state.remoteService.getEventInteractions(key, 100)
}
