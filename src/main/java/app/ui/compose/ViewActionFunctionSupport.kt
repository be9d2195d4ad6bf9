package app.ui.compose

import app.downloads.SubscribedPodcastsUIState
import app.downloads.SubscribedPodcastsViewModel
import app.follow2.SearchInSubscribedPodcastsParams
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
