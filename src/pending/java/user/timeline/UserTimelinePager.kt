/*
 * Loads a user's timeline in pages of 30. It continues from the cursor saved for the same user and
 * restarts at 0 when the user changes.
 */
package user.timeline

class UserTimelinePager(
    private val userActivityProfileService: UserActivityProfileService
) {
    private var pagination: CursorPaginationData = CursorPaginationData(listOf(), null, 0)

    suspend fun loadPage(
        userId: String
    ): UserTimelineFeedsResponse {
        val limit = 30
        val cursor = pagination.takeIf { it.key == userId }?.cursor ?: 0L

        val data = userActivityProfileService.fetchUserTimeline(
            id = userId,
            cursor = cursor,
            limit = limit,
        )

        // Each returned page holds every event gathered so far for that user, not only the new
        // ones.
        pagination = if (pagination.key != userId) {
            CursorPaginationData(data.events, userId, data.cursor)
        } else {
            CursorPaginationData(
                pagination.latest + data.events,
                pagination.key,
                data.cursor
            )
        }

        return data.copy(
            events = pagination.latest
        )
    }
}
