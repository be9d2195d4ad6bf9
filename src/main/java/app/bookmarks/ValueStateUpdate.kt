package app.bookmarks

import app.actions2.TimelineCommentUIState
import app.audio.details.ArticleDetailsUIState
import app.common.state.FilteredState
import app.episode.flow.PodcastDetailsUIState
import app.events.UiEvent
import app.search.SearchDiscoverUIState
import app.state.UserTimelineProfileUIState
import app.support2.SupportUIState

/**
 * The R8-merged state update that puts a message (a string resource, mostly the failure message of
 * a request) into a screen's state; [kind] picks the screen and the field. Failures become the
 * screen's failed action state (FilteredState), which the screen shows and then resets.
 */
class ValueStateUpdate(
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Bookmarks: loading or changing the bookmarks failed.
        0 -> (p1 as BookmarksUiState).copy(bookmarksEffect = FilteredState(value))
        // Search discover: loading the sections failed.
        2 -> (p1 as SearchDiscoverUIState).copy(action = FilteredState(value))
        // User activity profile: loading the profile failed (8: the default path, 9: the logged one).
        8, 9 -> (p1 as UserTimelineProfileUIState).copy(action = FilteredState(value))
        // Audio (article) details: loading failed.
        12 -> (p1 as ArticleDetailsUIState).copy(action = FilteredState(value))
        // Comment composer: the audio search, its next page, and adding the comment failed.
        18 -> (p1 as TimelineCommentUIState).copy(searchAudioAction = FilteredState(value))
        19 -> (p1 as TimelineCommentUIState).copy(searchLoadMoreAction = FilteredState(value))
        20 -> (p1 as TimelineCommentUIState).copy(addCommentAction = FilteredState(value))
        // Podcast details: the one-shot message shown when the podcast is unfollowed.
        23 -> (p1 as PodcastDetailsUIState).copy(actionMessage = UiEvent(null, value))
        // Support form: sending failed.
        26 -> (p1 as SupportUIState).copy(action = FilteredState(value))
        // No caller builds another kind: the state is left as it is.
        else -> p1
    }
}
