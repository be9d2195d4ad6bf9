package app.actions

import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserTimelineRepository

/** The user timeline repository answers its own first-page calls (FlowProvider kind 11). */
internal val UserTimelineRepository.dataSource: UserTimelineRepository
    get() = this

/** The body of FlowProvider kind 11's flow (`flow { }`): the first page of the user's follow requests, emitted once. */
class TimelineFirstPage(
    private val repository: UserTimelineRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.fetchProfiles())
    }
}
