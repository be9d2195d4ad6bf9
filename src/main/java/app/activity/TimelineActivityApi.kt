package app.activity

import app.social.sync.TimelineFlowMapper
import app.social.sync.TimelineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import timeline.model.TimelineFeedResponse
import userprofile.remote.RemoteDataSource

/**
 * A user's activity from the user timeline endpoint: the backend sends the whole timeline at once
 * (no next page key), its events mapped to feed items as the timeline tab maps its pages
 * ([timeline]'s TimelineFlowMapper kind 0, events it cannot show dropped); every page lands in [store].
 */
class TimelineActivityApi(
    private val remote: RemoteDataSource,
    private val store: ActivityStore,
    private val timeline: TimelineRepository,
) : UserActivityApi {
    override fun fetchActivity(userId: String): Flow<ActivityPage> = flow {
        val response = remote.getTimeline(userId)
        val feeds = ArrayList<Any>()
        TimelineFlowMapper(FlowCollector { mapped -> feeds.addAll((mapped as List<*>).filterNotNull()) }, timeline, true, 0)
            .emit(TimelineFeedResponse(response.timeline, null))
        val page = ActivityPage(userId, feeds, null)
        store.append(page)
        emit(page)
    }
}
