package app.search.data

/**
 * The retained component's search repository is the search store (query, paged results of the
 * library and general search services), the one SearchInteractor's search variant reads.
 */
typealias SearchRepository = podcast.search.SearchStore
