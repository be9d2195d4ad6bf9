/*
 * Wraps a MediaAction in a UiEvent and stores it in one of many screen state types, picked by the
 * integer kind fixed at construction. Each instance is a plain (Any?) -> Any function from old
 * state to new state, so it fits anywhere such a transformer is expected. The result is a copy of
 * the given state in which only the event field is replaced. The caller must pair kind with the
 * state type it actually holds, because every branch casts without checking.
 */
package app.playlist2

import app.action.ChannelDetailsUiState
import app.audio.details.ArticleDetailsUIState
import app.audiobook.details.AudioBookDetailsUiState
import app.prinolin.PodcastDetailsUiState
import app.bookauthor.BookAuthorUiState
import app.bookmarks.BookmarksUiState
import app.downloads.AllHistoryUIState
import app.downloads.ContinueListeningUIState
import app.downloads.DownloadsUIState
import app.downloads.LibraryAudioBooksUIState
import app.downloads.EvraLioPlayableMediaUIState
import app.episode.MediaAction
import app.episode.PlayableMediaDetailsUIState
import app.episode.RelatedEpisodesUiState
import app.episode.flow.PodcastDetailsUIState
import app.episodes.listing.PlayableMediaListUIState
import app.home.screen.HomeUiState
import app.home.screen.SectionListUiState
import app.notifications5.NotificationsUiState
import app.playback2.FullPlayerUIState
import app.search.SearchDiscoverState
import app.search.SearchUIState
import app.state.UserTimelineProfileUIState
import app.timeline2.TimelineFeedUIState
import flow.recovery.EvraLioUiState
import flow.sorted.HistoryUIState
import app.events.UiEvent
import library.favorites.presentation.FavoritesPlaylistDetailsUIState

/**
 * callback is the action that every branch wraps. kind is never checked when the object is built,
 * so a wrong kind only shows up as a failed cast when the function is invoked.
 */
class ActionStateUpdater(
    val callback: MediaAction,
    val kind: Int
) : (Any?) -> Any {
    /**
     * The suppression covers branches 6, 20 and 22, where a UiEvent built from callback is cast to
     * UiEvent<Nothing>; that generic cast cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // Kind numbers are local to this class. The same number picks a different state in
        // TextStateUpdater: 9 is UserTimelineProfileUIState here but RecommendedPlaylistsUIState
        // there. Any kind above 25 or below 0 falls to the else branch and expects
        // EvraLioUiState.
        return when (kind) {
            // A null value, or a state of a type other than the one kind names, makes the cast
            // throw instead of returning the state unchanged.
            0 -> (value as PlaylistUIState).copy(delegateAction = UiEvent(action = callback))
            1 -> (value as AllHistoryUIState).copy(delegateAction = UiEvent(action = callback))
            2 -> (value as ContinueListeningUIState).copy(delegateAction = UiEvent(action = callback))
            3 -> (value as DownloadsUIState).copy(delegateAction = UiEvent(action = callback))
            4 -> (value as LibraryAudioBooksUIState).copy(delegateAction = UiEvent(action = callback))
            5 -> (value as EvraLioPlayableMediaUIState).copy(delegateAction = UiEvent(action = callback))
            // BookmarksUiState, FullPlayerUIState and PlayableMediaDetailsUIState declare the
            // event as UiEvent<Nothing>, so the wrapped event needs the extra cast to fit.
            6 -> (value as BookmarksUiState).copy(delegateAction = UiEvent(action = callback) as UiEvent<Nothing>)
            7 -> (value as SearchDiscoverState).copy(delegateAction = UiEvent(action = callback))
            8 -> (value as SearchUIState).copy(delegateAction = UiEvent(action = callback))
            // Kinds 9, 18 and 25 write the event to a field called uiEvent rather than
            // delegateAction; the other branches use delegateAction.
            9 -> (value as UserTimelineProfileUIState).copy(uiEvent = UiEvent(action = callback))
            10 -> (value as ArticleDetailsUIState).copy(delegateAction = UiEvent(action = callback))
            11 -> (value as PodcastDetailsUIState).copy(delegateAction = UiEvent(action = callback))
            12 -> (value as PodcastDetailsUiState).copy(delegateAction = UiEvent(action = callback))
            13 -> (value as HomeUiState).copy(delegateAction = UiEvent(action = callback))
            14 -> (value as SectionListUiState).copy(delegateAction = UiEvent(action = callback))
            15 -> (value as AudioBookDetailsUiState).copy(delegateAction = UiEvent(action = callback))
            16 -> (value as BookAuthorUiState).copy(delegateAction = UiEvent(action = callback))
            17 -> (value as PlayableMediaListUIState).copy(delegateAction = UiEvent(action = callback))
            18 -> (value as ChannelDetailsUiState).copy(uiEvent = UiEvent(action = callback))
            19 -> (value as FavoritesPlaylistDetailsUIState).copy(delegateAction = UiEvent(action = callback))
            20 -> (value as FullPlayerUIState).copy(delegateAction = UiEvent(action = callback) as UiEvent<Nothing>)
            21 -> (value as NotificationsUiState).copy(delegateAction = UiEvent(action = callback))
            22 -> (value as PlayableMediaDetailsUIState).copy(delegateAction = UiEvent(action = callback) as UiEvent<Nothing>)
            23 -> (value as RelatedEpisodesUiState).copy(delegateAction = UiEvent(action = callback))
            24 -> (value as HistoryUIState).copy(delegateAction = UiEvent(action = callback))
            25 -> (value as TimelineFeedUIState).copy(uiEvent = UiEvent(action = callback))
            else -> (value as EvraLioUiState).copy(delegateAction = UiEvent(action = callback))
        }
    }
}
