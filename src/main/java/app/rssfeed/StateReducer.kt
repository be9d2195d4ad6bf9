/*
 * Gathers many small state transforms into one function object. The constructor index picks a
 * branch. invoke casts its argument to the type that branch expects and returns one of three
 * things: a changed copy, a draft id, or a delay in milliseconds. If the argument type does not
 * match the chosen index, the cast throws ClassCastException.
 */
package app.rssfeed

import app.actions2.TimelineCommentUiState
import app.episode.flow.PodcastDetailsUIState
import app.search.model.Idle
import app.search.model.Loading
import app.search.model.SearchQuery
import app.events.UiEvent
import app.sync2.ImportSubscriptionsState
import app.utils.StringIndexUtils
import timeline.models.DraftUIModel

/**
 * The result is typed Any?, so callers must cast it back to the type their index produces.
 */
class StateReducer(
    private val caseIndex: Int 
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when(caseIndex) {
            0 -> (p1 as SubscribedPlaylistsUIState).copy(action = Loading)
            1 -> (p1 as ImportSubscriptionsState).copy(action = Loading)
            2 -> (p1 as ImportSubscriptionsState).copy(event = UiEvent(null, Unit))
            // Ignores the input and builds a fresh state with an Idle action and a new event.
            3 -> ImportSubscriptionsState(action = Idle, event = UiEvent(null, Unit))
            4 -> (p1 as ImportSubscriptionsState).copy(action = null)
            5 -> (p1 as ImportSubscriptionsState).copy(action = null)
            6 -> (p1 as TimelineCommentUiState).copy(suggestions = null)
            7 -> (p1 as TimelineCommentUiState).copy(postAction = null)
            8 -> (p1 as TimelineCommentUiState).copy(tags = emptyList())
            9 -> (p1 as TimelineCommentUiState).copy(postAction = Idle)
            10 -> (p1 as TimelineCommentUiState).copy(postAction = null)
            11 -> {
                // For example, query "abc" with shouldSearch false gives 500L. The same query with
                // shouldSearch true gives 0L, and so does a blank query.
                val query = p1 as SearchQuery
                // Debounce typed, non-blank queries; run forced or blank ones at once
                if (!query.shouldSearch && !StringIndexUtils.isBlank(query.query)) 500L else 0L
            }
            12 -> (p1 as TimelineCommentUiState).copy(timelineItems = emptyList(), timelineState = null)
            13 -> (p1 as TimelineCommentUiState).copy(mentionsUsersAction = Loading)
            14 -> (p1 as TimelineCommentUiState).copy(botResultsAction = Loading)
            15 -> (p1 as TimelineCommentUiState).copy(botResults = null, botResultsAction = Idle)
            16 -> (p1 as TimelineCommentUiState).copy(addCommentAction = Loading)
            17 -> (p1 as TimelineCommentUiState).copy(addCommentAction = Idle, inputEvent = null)
            18 -> (p1 as TimelineCommentUiState).copy(addCommentAction = null)
            19 -> (p1 as TimelineCommentUiState).copy(inputEvent = null)
            20 -> (p1 as DraftUIModel).id
            21 -> (p1 as PodcastDetailsUIState).copy(currentTab = null)
            22 -> (p1 as PodcastDetailsUIState).copy(followEvent = null)
            // Unlike index 11, a blank query that is not forced still waits 500L. Only
            // shouldSearch true gives 0L.
            23 -> if ((p1 as SearchQuery).shouldSearch) 0L else 500L
            24 -> {
                val state = p1 as PodcastDetailsUIState
                val websiteUrl = state.podcast?.websiteUrl
                // With no podcast or no website URL, the same state object is returned unchanged,
                // so no event fires.
                if (websiteUrl != null) state.copy(actionEvent = UiEvent(null, websiteUrl)) else state
            }
            25 -> (p1 as PodcastDetailsUIState).copy(followActionPresence = null)
            26 -> (p1 as PodcastDetailsUIState).copy(followActionPresence = Idle)
            27 -> (p1 as PodcastDetailsUIState).copy(followActionPresence = null)
            28 -> (p1 as PodcastDetailsUIState).copy(discoverEvent = Loading)
            else -> {
                val podcast = (p1 as PodcastDetailsUIState).podcast
                // A null podcast stays null, and only the followed flag is cleared.
                val clonedPodcast = podcast?.copy(isFollowed = false)
                p1.copy(podcast = clonedPodcast)
            }
        }
    }
}
