package app.social.sync

import app.timeline.model.ComposerEmptyValue
import app.timeline.model.TimelineType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timeline.model.TimelineFeedResponse

class PaginationState(
    val remoteService: TimelineApi,
    val listType: ComposerEmptyValue
) {
    var cursor: Long? = null
    var offset: Long = 0
    /**
     * Both flags start true, matching the state right after a refresh.
     */
    var needsReset: Boolean = true
    var isRefreshing: Boolean = true

    /** The timeline service itself, as the repository reaches it (remoteDS.remoteDataSource). */
    val remoteDataSource: TimelineApi get() = remoteService

    /**
     * One page of this list's timeline: FOLLOWING pages timeline/my/v4 by the id of the last event
     * loaded (cursor), ALL pages timeline/public-timeline/v2 by page number (offset). refresh starts
     * again from the first page; without refresh nothing is emitted once the list has no next page.
     * After each page the paging state advances as UnreadCountCoroutine does it.
     */
    fun timelineFeed(refresh: Boolean): Flow<TimelineFeedResponse> = flow {
        if (refresh) {
            cursor = null
            offset = 0
            needsReset = true
            isRefreshing = true
        }
        if (listType == TimelineType.ALL) {
            if (!isRefreshing) return@flow
            val response = remoteService.getPublicTimeline(PAGE_SIZE, offset)
            val nextPage = response.nextPage
            isRefreshing = nextPage != null
            if (nextPage != null) offset = nextPage
            emit(response)
        } else {
            if (!needsReset) return@flow
            val response = remoteService.getMyTimeline(PAGE_SIZE, cursor)
            val lastEventId = response.events.lastOrNull()?.id
            if (lastEventId == null) needsReset = false else cursor = lastEventId
            emit(response)
        }
    }

    private companion object {
        /** Events requested per timeline page: 15, as the first commit's FollowingListRefresher requests them. */
        const val PAGE_SIZE = 15
    }
}
