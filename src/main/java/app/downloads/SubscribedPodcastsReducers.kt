package app.downloads

import app.common.ResourceState
import com.telberia.podcast.R
import java.io.IOException

/**
 * A load or a search of SubscribedPodcastsViewModel failed: the list being shown (the search
 * results while a query is set, else the podcasts) gets the failure as its action state, with the
 * network message for an IOException and the unknown one otherwise.
 */
internal fun SubscribedPodcastsUIState.ErrorLoading(throwable: Throwable): SubscribedPodcastsUIState {
    val error = ResourceState.Error(if (throwable is IOException) R.string.network_error else R.string.unknown_error)
    return if (hasSearchQuery) copy(searchAction = error) else copy(action = error)
}

/** A search has started: its results show their loading state until the first list arrives. */
internal val SubscribedPodcastsUIState.Loaded: SubscribedPodcastsUIState
    get() = copy(searchAction = ResourceState.Loading, onErrorMessage = null)
