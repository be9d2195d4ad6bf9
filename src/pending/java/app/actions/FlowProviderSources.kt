package app.actions

import app.storage.SubscriptionPreferences
import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserTimelineRepository

/** The complex preferences behind the subscription preferences (FlowProvider kind 12 reads them). */
internal val SubscriptionPreferences.preferences
    get() = pref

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
