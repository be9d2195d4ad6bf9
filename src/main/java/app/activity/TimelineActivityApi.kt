package app.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timeline.model.TimelineFeedItemResponse
import userprofile.remote.RemoteDataSource

/**
 * A user's activity from the user timeline endpoint: the backend sends the whole timeline at once
 * (no next page key), each event mapped to a feed item by [mapFeed] (events it cannot show are
 * dropped); every page lands in [store].
 */
class TimelineActivityApi(
    private val remote: RemoteDataSource,
    private val store: ActivityStore,
    private val mapFeed: (TimelineFeedItemResponse) -> Any?,
) : UserActivityApi {
    override fun fetchActivity(userId: String): Flow<ActivityPage> = flow {
        val response = remote.getTimeline(userId)
        val page = ActivityPage(userId, response.timeline.mapNotNull(mapFeed), null)
        store.append(page)
        emit(page)
    }
}
