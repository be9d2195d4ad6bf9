package app.ui.compose

import app.downloads.SubscribedPodcastsUIState
import app.downloads.SubscribedPodcastsViewModel
import app.follow2.SearchInSubscribedPodcastsParams
import app.home.model2.Podcast
import app.label.SearchQuery

/**
 * Members that ViewActionFunction calls on the screens' view models and states, passing on to
 * what those classes already have.
 */

/** The search query typed in the subscribed podcasts screen; null while no text is set. */
val SubscribedPodcastsUIState.query: SearchQuery?
    get() = searchQuery?.takeIf { it.isNotEmpty() }?.let { SearchQuery(it, null) }

/** Runs the search for the query of [params]. */
fun SubscribedPodcastsViewModel.search(params: SearchInSubscribedPodcastsParams) {
    search(params.searchQuery)
}

/**
 * A further page has arrived: with a query its podcasts are added after the shown search results,
 * else after the subscribed list (podcasts already shown are not repeated); the page's loading
 * mark is cleared, so the next page can be asked for.
 */
fun SubscribedPodcastsViewModel.onMorePodcastLoaded(podcasts: List<Podcast>) {
    updateState(false) {
        if (query != null) copy(searchPodcasts = (searchPodcasts.orEmpty() + podcasts).distinct(), searchAction = null)
        else copy(podcasts = (this.podcasts.orEmpty() + podcasts).distinct(), searchAction = null)
    }
}

/** Loading a further page failed: the loading mark is cleared, so paging may be tried again. */
fun SubscribedPodcastsViewModel.onMorePodcastsFailed() {
    updateState(false) { copy(searchAction = null) }
}
