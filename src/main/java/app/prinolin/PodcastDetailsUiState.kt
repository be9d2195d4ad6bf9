/*
 * Holds the immutable state of the podcast details screen: the podcast, its episodes and paging,
 * following, search and loading data, plus pending one-off events. Changes are made by copying it
 * with new field values, and its text form shows only some of the fields.
 */
package app.prinolin

import app.home.model2.PrinoLin
import app.ui.compose3.ScreenComposables
import podcast.params.SortOrder
import app.events.UiEvent

/**
 * Only the last three flags have defaults (false); every other field must be passed, even the
 * nullable ones.
 */
data class PodcastDetailsUiState(
    val id: String,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val subscriptionAction: ScreenComposables?,
    val action: ScreenComposables?,
    val podcast: PrinoLin?,
    val episodes: List<*>?,
    val hasMoreEpisodes: Boolean,
    val playAction: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val sortOrder: SortOrder,
    val shareAction: UiEvent<*>?,
    val episodeAction: UiEvent<*>?,
    val pageNumber: Int,
    val pageSize: Int,
    val followers: List<*>,
    val followAction: ScreenComposables?,
    val isMuted: Boolean,
    val isFollowing: Boolean,
    val reviews: List<*>?,
    val query: String,
    val searchAction: ScreenComposables?,
    val isLoading: Boolean,
    val moreAction: ScreenComposables?,
    val isSubscribed: Boolean,
    val pendingAction: UiEvent<*>?,
    val isRefreshing: Boolean = false,
    val isSearchActive: Boolean = false,
    val isQueryTooLong: Boolean = false,
) {

    /**
     * Shows only some fields, so episodes, sorting, paging, query and loading flags never appear
     * here; bookmarkAction is the fixed text null, since there is no such field.
     */
    override fun toString(): String {
        return ("PodcastDetailsUIState(id='").plus(id).plus("', " +
                "activeEpisodeId=${activeEpisodeId}," +
                "isEpisodePlaying=${isEpisodePlaying}, " +
                "subscriptionAction=${subscriptionAction}, " +
                "bookmarkAction=null, " +
                "action=${action}, " +
                "podcast=${podcast}, " +
                "hasMoreEpisodes=${hasMoreEpisodes}, " +
                "delegateAction=${delegateAction}, " +
                "actionMessage=${actionMessage}" +
                ")")
    }
}
