package app.timeline

import app.social.sync.TimelineRepository
import app.timeline.model.TimelineFeed
import kotlinx.coroutines.flow.Flow

/**
 * The timeline feed as a flow for the view models. variant is the binding's selector
 * (SwitchingProvider3 builds it with 1).
 */
class TimelineFlowSource(val repository: TimelineRepository, val variant: Int) {
    /** refresh starts from the first page; false appends the next one. */
    fun observe(refresh: Boolean): Flow<List<TimelineFeed>> = repository.observeTimeline(refresh)
}
