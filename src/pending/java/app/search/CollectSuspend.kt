/*
 * Supplies the suspending transforms for search flows, run against the owning SearchViewModel.
 * Index 0 turns one AggregatedSearchResults into a flow that re-emits merged results whenever the
 * observed episodes, articles or audio books change. Any other index treats the value as a query
 * string and forwards the repository's search flow. Both branches pass their inner flow to
 * emitAll, so invoke suspends until that flow completes.
 */
package app.search

import app.label.SearchQuery
import app.continuation.AggregatedSearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class CollectSuspend(
    private val switchIndex: Int,
    private val owner: SearchViewModel
) {

    suspend fun invoke(collector: FlowCollector<Any?>, v: Any?) {
        when (switchIndex) {
            0 -> {
                val results = v as AggregatedSearchResults

                val episodesFlow = owner.observeActions(results.episodes)
                val articlesFlow = owner.observeActions(results.articles)
                val audioBooksFlow = owner.observeActions(results.audioBooks)

                // Rebuilds the results whenever one of the observed lists changes
                val combined = combine(
                    episodesFlow,
                    articlesFlow,
                    audioBooksFlow
                ) { episodesList, articlesList, audioBooksList ->
                    SearchResultsCombiner(results, 0).invoke(episodesList, articlesList, audioBooksList)
                }

                // combine emits nothing until each of the three observed flows has emitted at
                // least once, and after that it emits on every change.
                collector.emitAll(combined)
            }
            else -> {
                val query = v as String
                val flow = owner.searchRepository.search(SearchQuery(query, null))
                collector.emitAll(flow)
            }
        }
    }
}
