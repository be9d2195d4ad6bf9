package app.actions

import app.search.data.SearchRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The onStart action (Pd.H0_2.w) of a search flow: emits no results (an empty list) before the search answers. */
class SearchStartBlock(
    @JvmField val repository: SearchRepository,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(emptyList<Any?>()) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
