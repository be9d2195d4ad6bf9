/*
 * Holds everything the podcast details screen renders as one immutable value: subscription and
 * playback flags, the podcast and its episode lists, paging and sort settings, the search query,
 * and nullable one-shot events or actions. Changes are made by copying, as the crew updaters do
 * when they swap the podcast and set `unfollowAction`. The later parameters have defaults, so
 * callers may omit them. `searchQuery` only forwards `query`.
 */
package app.episode.flow

import app.events.UiEvent
import app.home.model2.Podcast
import podcast.params.SortOrder
import app.ui.compose3.ScreenComposables

/**
 * Represents the UI state for the Podcast Details screen.
 */
data class PodcastDetailsUIState(
    val id: String,
    val isSubscribed: Boolean,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    @JvmField val isExpanded: Boolean,
    val subscriptionAction: ScreenComposables?,
    val action: ScreenComposables?,
    @JvmField val podcast: Podcast?,
    val episodes: List<Any?>?,
    val hasMoreEpisodes: Boolean,
    val sortedEpisodes: List<Any?>?,
    val shareAction: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val sortOrder: SortOrder,
    val playAction: UiEvent<*>?,
    val queueAction: UiEvent<*>?,
    val pageNumber: Int,
    val pageSize: Int,
    @JvmField val query: String,
    @JvmField val categories: List<Any?>?,
    val refreshAction: ScreenComposables?,
    val isRefreshing: Boolean,
    val followAction: ScreenComposables?,
    @JvmField val followers: List<Any?>,
    val unfollowAction: ScreenComposables?,
    val isPremium: Boolean,
    val isOffline: Boolean,
    val isLocked: Boolean,
    val errorState: UiEvent<*>?,
    val currentTab: UiEvent<*>? = null,
    val followEvent: UiEvent<*>? = null,
    val actionEvent: UiEvent<*>? = null,
    val followActionPresence: ScreenComposables? = null,
    val discoverEvent: ScreenComposables? = null,
    val isSearchActive: Boolean = false,
    val isSearchFocused: Boolean = false,
    val isQueryTooLong: Boolean = false,
    val showApplyFreeFilterProgress: Boolean = false,
) {
    /** The in-show search query (the typed [query]). */
    val searchQuery: String get() = query

    /**
     * Replaces the generated data-class string, which would list every property, with one naming
     * only the id, the active episode, the playing flag, several action fields, the podcast and
     * `hasMoreEpisodes`. Fields such as the query, the episode lists and the followers never
     * appear in it.
     */
    override fun toString(): String =
        "PodcastDetailsUIState(id='$id', activeEpisodeId=$activeEpisodeId,isEpisodePlaying=$isEpisodePlaying, " +
            "subscriptionAction=$subscriptionAction, bookmarkAction=null, action=$action, podcast=$podcast, " +
            "hasMoreEpisodes=$hasMoreEpisodes, delegateAction=$delegateAction, actionMessage=$actionMessage)"
}
