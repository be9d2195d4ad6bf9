package app.home.screen

import api.social.DefaultEpisodeRepo
import api.social.RemoteAllContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `flow { }` body of the random episode screen (RandomEpisodeViewModel): asks the episodes API for a
 * "surprise me" episode and emits the response.
 */
class SurpriseEpisodeRequest(
    private val repository: DefaultEpisodeRepo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(RemoteAllContinuation(repository).invoke())
    }
}
