/*
 * Applies a String value to a UI state, or tests an item against it, with the operation chosen by
 * an integer kind fixed at construction. Most kinds cast the state and return a copy with value
 * written into one or more fields. Kinds 5, 11, 12, 13 and 25 instead return a Boolean id
 * comparison, so an instance can act as a predicate over list items. Kind 24 combines both: it
 * builds a kind-25 StateUpdate as the match test for an item transform.
 */
package app.main

import app.timeline.model.playlist
import accountsettings.AccountSettingsUiState
import app.actions2.TimelineCommentUIState as TimelineCommentUiState
import app.audio.details.ArticleDetailsUIState
import app.bridge.UsernameUIState
import app.downloads.PrinoLinUiState
import app.downloads.EvraLioOblaViaState
import app.downloads.SubscribedPodcastsUIState
import app.episode.flow.PodcastDetailsUIState
import app.home.model.PodcastItemUIModel
import app.home.model2.Playlist
import app.home.screen.HomeStateReducer
import app.home.screen.RecommendedShowsUiState
import app.playlist.PlaylistComment
import app.playlist2.PlaylistCommentsUIState
import app.prinolin.PodcastDetailsUiState
import app.search.SearchUIState
import app.state.UserTimelineProfileUIState
import app.support2.SupportUiState
import app.timeline.model.TimelineFeed
import app.ui5.mapIf
import od.B_2
import uistate.Loading
import app.events.UiEvent

class StateUpdate(val value: String, val kind: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the unchecked casts of generic function objects to typed function
     * types in kind 24.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as MainViewModelUIState).copy(feedDiff = UiEvent(null, value))
            1 -> (state as UsernameUIState).copy(showingTooltipForUsername = value)
            2 -> (state as PlaylistCommentsUIState).copy(openedCommentOptions = B_2.l0((state as PlaylistCommentsUIState).openedCommentOptions, value))
            3 -> (state as PlaylistCommentsUIState).copy(openedComment = value)
            4 -> (state as PlaylistCommentsUIState).copy(textToSend = value)
            5 -> (state as PlaylistComment).id == value
            6 -> (state as PrinoLinUiState).copy(palette = UiEvent(null, value))
            // Drops every podcast whose id equals value. With no match, the list keeps the same
            // items.
            7 -> (state as EvraLioOblaViaState).copy(podcasts = (state as EvraLioOblaViaState).podcasts.filterNot { it.id == value })
            8 -> (state as SubscribedPodcastsUIState).copy(searchQuery = value)
            9 -> (state as SearchUIState).copy(query = value)
            // Unlike kind 9, a submitted query also puts results into Loading. It marks every
            // result tab as scrolled to top and article search as ended.
            10 -> (state as SearchUIState).copy(query = value, searchResults = Loading, venturesScrolledToTop = true, articlesScrolledToTop = true, profilesScrolledToTop = true, articleSearchHasEnd = true)
            11 -> (state as Playlist).id == value
            12 -> (state as TimelineFeed).id == value
            // Because of the safe call, a feed with no playlist compares null with value, which
            // gives false.
            13 -> (state as TimelineFeed).content.playlist()?.id == value
            14 -> (state as UserTimelineProfileUIState).copy(followError = UiEvent(null, Unit), followErrorId = value)
            15 -> (state as UserTimelineProfileUIState).copy(openedFeedOptions = B_2.l0((state as UserTimelineProfileUIState).openedFeedOptions, value))
            16 -> (state as UserTimelineProfileUIState).copy(feeds = (state as UserTimelineProfileUIState).feeds.filterNot { (it as TimelineFeed).id == value })
            17 -> (state as ArticleDetailsUIState).copy(palette = UiEvent(null, value))
            // Queries of 100 characters or more are flagged as too long
            18 -> (state as TimelineCommentUiState).copy(searchQuery = value, reachedQueryCharLimit = value.length >= 100)
            // Uses the same threshold as kind 18. A 99-character query leaves isQueryTooLong
            // false, and a 100-character one sets it true.
            19 -> (state as PodcastDetailsUIState).copy(query = value, isQueryTooLong = value.length >= 100)
            20 -> (state as SupportUiState).copy(contact = value)
            21 -> (state as SupportUiState).copy(title = value)
            22 -> (state as SupportUiState).copy(message = value)
            23 -> (state as PodcastDetailsUiState).copy(query = value, isQueryTooLong = value.length >= 100)
            24 -> {
                // Transforms the podcast with this id, then records whether any podcast is selected
                val recommended = state as RecommendedShowsUiState
                // mapIf receives the id test and HomeStateReducer(25) as the transform. Both are
                // unchecked casts of these untyped function objects.
                val podcasts = recommended.podcasts.mapIf(StateUpdate(value, 25) as (PodcastItemUIModel) -> Boolean, HomeStateReducer(25) as (PodcastItemUIModel) -> PodcastItemUIModel)
                // isAnyShowSelected is recomputed from the transformed list. It is true when even
                // one item has isSelected after the update, and false when none has.
                recommended.copy(podcasts = podcasts, isAnyShowSelected = podcasts.count { it.isSelected } > 0)
            }
            25 -> (state as PodcastItemUIModel).id == value
            // When form is null the safe call leaves it null, so the name is not stored until a
            // form exists.
            26 -> (state as AccountSettingsUiState).copy(form = (state as AccountSettingsUiState).form?.copy(name = value))
            27 -> (state as AccountSettingsUiState).copy(form = (state as AccountSettingsUiState).form?.copy(username = value))
            // The else branch is reached by any kind not listed above. It sets userHandle and also
            // clears changeHandleError.
            28 -> (state as AccountSettingsUiState).copy(form = (state as AccountSettingsUiState).form?.copy(lastName = value))
            else -> (state as AccountSettingsUiState).copy(form = (state as AccountSettingsUiState).form?.copy(userHandle = value), changeHandleError = null)
        }
    }
}
