package app.continuation

/** Paging progress of one search section: the query it belongs to, the next offset and whether more pages exist. */
class SearchPaging(val query: String? = null) {
    var offset: Int = 0
    var hasMore: Boolean = true
}
