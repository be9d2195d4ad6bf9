/*
 * State for the subscribed podcasts screen: full and search lists, per-section actions, a paging
 * flag, the query, one-off events and follow-change states.
 */
package app.downloads

import app.home.model2.Podcast
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

public data class SubscribedPodcastsUIState(
    val podcasts: List<Podcast>?,
    val searchPodcasts: List<Podcast>?,
    val action: ScreenComposables?,
    val searchAction: ScreenComposables?,
    val loadMoreAction: ScreenComposables?,
    val hasMorePodcasts: Boolean,
    val searchQuery: String?,
    val onSharePodcast: UiEvent<*>?,
    val onErrorMessage: UiEvent<*>?,
    val isMyLibrarySearchAvailable: Boolean,
    val unsubscribeState: ScreenComposables? = null,
    val subscribeState: ScreenComposables? = null
) {
    /**
     * A null or empty query counts as no search. removePodcast and sharePodcast use this to choose
     * searchPodcasts over podcasts.
     */
    public val hasSearchQuery: Boolean
        get() = !searchQuery.isNullOrEmpty()
}
