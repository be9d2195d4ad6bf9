package app.invocation

import app.actions.FlowProvider
import app.history.HistoryRepository
import app.notifications3.NotificationRepository
import app.profile.ProfileRepository
import app.queue.QueueRepository
import app.rating.data.AppRatingRepository
import app.rating.data.LatestRatingLambda
import app.remote.RemoteMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a FlowProvider's flow (`flow { }`) for the kinds without their own branch: the call
 * its repository answers, emitted once (or its values, for a repository that is watched). A kind
 * whose repository has no such call fails the flow.
 */
class InvokeSuspend(
    private val provider: FlowProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository = provider.repository
        when (provider.kind) {
            3 -> collector.emit((repository as RemoteMapper).load())
            6 -> collector.emit(LatestRatingLambda(repository as AppRatingRepository)())
            13 -> collector.emit((repository as ProfileRepository).refreshProfile(false))
            16 -> collector.emitAll((repository as QueueRepository).observeItems())
            19 -> collector.emit((repository as NotificationRepository).getUnreadCount())
            22 -> collector.emitAll((repository as HistoryRepository).observeHistory())
            else -> error("FlowProvider kind ${provider.kind} has no call for ${repository?.javaClass?.name}")
        }
    }
}
