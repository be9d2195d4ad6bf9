package searchpaging

import paging.PagingState

/** Pages search results: the paging state and the request of one page. */
interface SearchPager {
    var pagingState: PagingState

    /** The results of the page after [state] for [query], with the next page's key (null at the end). */
    suspend fun loadPage(query: String, state: PagingState): Pair<List<Any?>, String?>
}
