/*
 * Fetches one 15-event timeline page for a shared PaginationState, first resetting its paging
 * position when refresh is set; it returns the raw response and leaves cursor and offset
 * unadvanced.
 */
package app.social.sync

import app.timeline.model.ComposerEmptyValue

class FollowingListRefresher(
    private val refresh: Boolean,
    private val offset: PaginationState,
) {

    suspend fun refresh(): Any? {
        // a refresh restarts paging from the first page
        if (refresh) {
            if (offset.listType == ComposerEmptyValue.ALL) {
                offset.isRefreshing = true
                offset.offset = 0
            } else {
                offset.needsReset = true
                offset.cursor = null
            }
        }

        // Read after the reset, so a refreshed FOLLOWING list requests its first page with a null
        // cursor.
        val cursor = offset.cursor
        val it = if (offset.listType == ComposerEmptyValue.FOLLOWING) {
            offset.remoteService.getMyTimeline(15, cursor)
        } else {
            offset.remoteService.getPublicTimeline(15, offset.offset)
        }
        return it
    }

}
