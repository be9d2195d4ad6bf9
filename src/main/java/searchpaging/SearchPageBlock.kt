package searchpaging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the next page of [query], emits its results and moves the pager's state on: the query,
 * the next page's key, and the end once no key comes back.
 */
class SearchPageBlock(
    private val pager: SearchPager,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state = pager.pagingState
        val (results, nextKey) = pager.loadPage(query, state)
        pager.pagingState = state.copy(query = query, nextPageKey = nextKey, endReached = nextKey == null)
        collector.emit(results)
    }
}
