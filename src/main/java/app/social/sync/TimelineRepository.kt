package app.social.sync

import app.device.UserProfileRepository
import app.main.AppLogger
import app.main.AppLogger as Logger2
import app.storage.SubscriptionPreferences
import app.timeline.model.TimelineFeed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import timeline.model.ResetPublicTimelineUnreadCountBody

/**
 * Repository for social timeline operations.
 */
class TimelineRepository(
    val remoteDS: RemoteSource,
    val preferences: SubscriptionPreferences,
    val userProfileRepository: UserProfileRepository,
    val dispatcher: CoroutineDispatcher,
) : schedule.ScheduleViewModel {
    /** The count of the user's timeline items after a date (GET timeline/my-count), which CurrentDateFlowProvider loads. */
    override val repository: schedule.ScheduleRepository
        get() = schedule.ScheduleRepository { date -> SendStringSender(remoteDS, date).send() }

    /**
     * Null means nothing is cached yet. The mapper and the updater use null versus non-null to
     * choose between appending and replacing.
     */
    var cachedItems: List<TimelineFeed>? = null

    /** The paging remote source, as the interaction senders take it (EventFetchFlows). */
    val remoteDataSource: RemoteSource get() = remoteDS

    suspend fun resetPublicUnreadCount(lastSeenId: String?) {
        if (lastSeenId == null) {
            AppLogger.debug("TimelineRepository", "lastSeenId shouldn't be null")
            return
        }
        // The request body takes an Int, so ids that are not numeric or are outside the Int range
        // are skipped, for example "abc".
        val numericLastSeenId = lastSeenId.toIntOrNull()
        if (numericLastSeenId == null) {
            AppLogger.debug("TimelineRepository", "lastSeenId should be number")
            return
        }

        val body = ResetPublicTimelineUnreadCountBody(numericLastSeenId)
        // Failures are only logged and never rethrown, so a failed reset does not break the
        // timeline flow.
        runCatching {
            remoteDS.remoteDataSource.resetPublicUnreadCount(body)
        }.onSuccess { response ->
            if (!response.success) {
                AppLogger.debug("TimelineRepository", "reset public timeline unread count failed")
            }
        }.onFailure { throwable ->
            Logger2.errorWithThrowable(
                "TimelineRepository",
                "reset public timeline unread count failed",
                throwable,
            )
        }
    }

    /**
     * The mapper merges each response with the cache. The updater then stores the last-seen state
     * and the cache before the list reaches the collector. Both steps run on dispatcher.
     */
    fun observeTimeline(refresh: Boolean): Flow<List<TimelineFeed>> {
        val responses = remoteDS.timelineFeed(refresh)
        return flow<List<TimelineFeed>> {
            @Suppress("UNCHECKED_CAST")
            responses.collect(TimelineFlowMapper(this as FlowCollector<Any?>, this@TimelineRepository, refresh, 0))
        }
            .onEach(TimelineListUpdater(this, refresh))
            .flowOn(dispatcher)
    }
}
