package app.search

import app.follow2.SearchInSubscribedPodcastsParams

/**
 * One request for a page of the search in the subscribed podcasts: the query and pagination in
 * [params]; [initial] is true for the first page of a new query, false for a further page.
 */
data class SearchRequest(
    val params: SearchInSubscribedPodcastsParams,
    val initial: Boolean,
)
