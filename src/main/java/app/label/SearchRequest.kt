package app.label

/** A search page request: the query and the result list to page (SearchQuery under the name the callers use). */
typealias SearchRequest = SearchQuery
