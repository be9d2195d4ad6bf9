/*
 * Builds a SearchUIState reducer around one AggregatedSearchResults. Every index installs that
 * result. Indices 0 to 4 also set showResultsProgress to NoMessage, together with discovery for 0,
 * trending for 1, featured for 2, suggestion for 3, and all five indicators for 4. Any other index
 * replaces the results only and leaves every progress field untouched.
 */
package app.search

import app.message.NoMessage
import app.continuation.AggregatedSearchResults
import kotlin.jvm.functions.Function1

/** Stores new search results and clears the messages of the sections they cover. */
class ResultStateFunction(
    private val result: AggregatedSearchResults,
    private val switchIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The cast runs before the branch, so an argument that is not a SearchUIState fails for
        // every index.
        val state = p1 as SearchUIState
        val r1 = result
        when (switchIndex) {
            0 -> {
                val cleared = NoMessage
                return state.copy(showResultsProgress = cleared, showDiscoveryProgress = cleared, results = r1)
            }
            1 -> {
                val cleared = NoMessage
                return state.copy(showResultsProgress = cleared, showTrendingProgress = cleared, results = r1)
            }
            2 -> {
                val cleared = NoMessage
                return state.copy(showResultsProgress = cleared, showFeaturedProgress = cleared, results = r1)
            }
            3 -> {
                val cleared = NoMessage
                return state.copy(showResultsProgress = cleared, showSuggestionProgress = cleared, results = r1)
            }
            4 -> {
                val cleared = NoMessage
                return state.copy(
                    showResultsProgress = cleared,
                    showSuggestionProgress = cleared,
                    showFeaturedProgress = cleared,
                    showDiscoveryProgress = cleared,
                    showTrendingProgress = cleared,
                    results = r1
                )
            }
            else -> {
                return state.copy(results = r1)
            }
        }
    }
}
