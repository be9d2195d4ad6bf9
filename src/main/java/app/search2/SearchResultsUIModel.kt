/*
 * Holds the mapped result items, with one list for each content kind.
 */
package app.search2

data class SearchResultsUIModel(
    val users: List<Any>,
    val podcasts: List<Any>,
    val episodes: List<Any>,
    val audioBooks: List<Any>,
    val articles: List<Any>,
)
