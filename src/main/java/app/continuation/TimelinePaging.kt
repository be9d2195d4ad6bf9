package app.continuation

import app.social.sync.TimelineRepository
import app.timeline.EventFetchFlows
import kotlinx.coroutines.flow.Flow

/**
 * The paging state of a timeline repository as SearchInteractor's refresh reads it: the list the remote
 * source pages (filter) and whether the ALL list (hasMoreAll) or the FOLLOWING list (hasMoreFiltered) has more.
 */
internal class TimelinePagingState(val filter: Any?, val hasMoreAll: Boolean, val hasMoreFiltered: Boolean)

internal val TimelineRepository.state: TimelinePagingState
    get() {
        val remote = remoteDataSource
        return TimelinePagingState(remote.listType, remote.isRefreshing, remote.needsReset)
    }

/** The page loader behind an EventFetchFlows: load(refresh) is its repository's timeline flow. */
internal class TimelinePageSource(private val repository: TimelineRepository) {
    fun load(refresh: Boolean): Flow<*> = repository.observeTimeline(refresh)
}

internal val EventFetchFlows.source: TimelinePageSource get() = TimelinePageSource(repository)
