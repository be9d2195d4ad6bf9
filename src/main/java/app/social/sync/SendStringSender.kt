/*
 * Fetches my count for scheduleLabel from the pagination state's timeline service.
 */
package app.social.sync

class SendStringSender(
    private val state: PaginationState,
    private val scheduleLabel: String,
) {
    suspend fun send() = state.remoteService.getMyCount(scheduleLabel)
}
