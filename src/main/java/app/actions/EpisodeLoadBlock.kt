package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The body of a flow (Pd.k_2) that loads episode [id] from [repository] and emits it. */
class EpisodeLoadBlock(
    @JvmField val repository: EpisodeRepository,
    @JvmField val id: String,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(repository.loadEpisode(id)) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
