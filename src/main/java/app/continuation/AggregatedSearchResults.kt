/*
 * Holds one search's results split by kind, and `SearchInteractor.observeSearch` resets all five
 * lists to empty when the query changes.
 */
package app.continuation

data class AggregatedSearchResults(
    val episodes: List<app.continuation.model.SearchEpisode>,
    val podcasts: List<app.continuation.model.SearchPodcast>,
    val users: List<Any?>,
    val audioBooks: List<Any?>,
    val articles: List<Any?>,
)
