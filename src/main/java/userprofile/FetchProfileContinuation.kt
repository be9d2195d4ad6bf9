package userprofile

import app.activity.UserActivityProfileRepository
import kotlinx.coroutines.flow.FlowCollector

/** The body of ByIdUseCase kind 5's flow (`flow { }`): the timeline profile of user [id], emitted once. */
class FetchProfileContinuation(
    private val repository: UserActivityProfileRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.fetchProfile(id))
    }
}
