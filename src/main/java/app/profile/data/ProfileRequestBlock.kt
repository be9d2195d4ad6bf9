package app.profile.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** `flow { }` body of the profile refresh: fetches the signed-in user's profile (users/my) and emits it. */
class ProfileRequestBlock(
    private val repository: ProfileRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.refreshProfile(true))
    }
}
