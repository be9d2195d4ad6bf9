package search

/** A search request: the query and whether paging starts over although the query is the same. */
data class SearchParams(val query: Query, val forceRefresh: Boolean) {
    data class Query(val text: String)
}
