package app.home.bundle

import app.device.FlagQueryTask
import app.device.UserProfileRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `flow { }` body of the music removal setting's profile update (PriraRaFlow): sends the setting ([enabled])
 * to the user's profile (app.device.FlagQueryTask) and emits the response.
 */
class MusicRemovalFlagRequest(
    private val repository: UserProfileRepository,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(FlagQueryTask(repository, enabled).run())
    }
}
