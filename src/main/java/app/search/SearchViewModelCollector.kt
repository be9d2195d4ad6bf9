package app.search

import app.continuation.AggregatedSearchResults
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a search page into [viewModel]'s state, then passes it on to [downstream]. [kind] is the
 * section being paged (app.search.IndexedFlow: its index plus one): 1 = articles, 2 = audio books,
 * 3 = episodes, 4 = podcasts. The page's items of that section are appended to the results shown, the
 * section's "load more" progress is cleared and it has more while the page brought any. Kind 0 (the
 * search flow of app.main.SwitchingFlowCollector kind 6) passes values on unchanged.
 */
class SearchViewModelCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val page = value as? AggregatedSearchResults
        if (kind in 1..4 && page != null) {
            viewModel.updateStateQuietly { state ->
                val old = state.results
                val results = if (old == null) page else when (kind) {
                    1 -> old.copy(articles = old.articles + page.articles)
                    2 -> old.copy(audioBooks = old.audioBooks + page.audioBooks)
                    3 -> old.copy(episodes = old.episodes + page.episodes)
                    else -> old.copy(podcasts = old.podcasts + page.podcasts)
                }
                when (kind) {
                    1 -> state.copy(results = results, moreArticlesAction = null, hasMoreArticles = page.articles.isNotEmpty())
                    2 -> state.copy(results = results, moreAudioBooksAction = null, hasMoreAudioBooks = page.audioBooks.isNotEmpty())
                    3 -> state.copy(results = results, moreEpisodesAction = null, hasMoreEpisodes = page.episodes.isNotEmpty())
                    else -> state.copy(results = results, morePodcastsAction = null, hasMorePodcasts = page.podcasts.isNotEmpty())
                }
            }
        }
        downstream.emit(value)
    }
}
