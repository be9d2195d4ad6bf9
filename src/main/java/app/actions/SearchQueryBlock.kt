package app.actions

import app.search.data.SearchRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The body of a flow (Pd.k_2) that searches [query] in [repository] (first page of episodes) and emits the results. */
class SearchQueryBlock(
    @JvmField val repository: SearchRepository,
    @JvmField val query: String,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(repository.searchEpisodes(query, 0, PAGE_SIZE)) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
