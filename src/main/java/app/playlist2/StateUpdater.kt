/*
 * Applies one fixed change, chosen by caseIndex, to the object passed in, as a one-argument
 * function. Most branches copy a screen state and either set one action to EmptyState.Loading or
 * EmptyState.Success or post a message event. A few return other things: the SectionType branches
 * return a Boolean and the SearchQuery branch returns a Long. Any caseIndex outside 0 to 28 takes
 * the final branch.
 */
package app.playlist2

import app.guest.LibraryState
import app.downloads.AllHistoryUIState
import app.downloads.LibraryPrinoLinUIState
import app.downloads.ContinueListeningUIState
import app.downloads.DownloadsUIState
import app.downloads.LibraryAudioBooksUIState
import app.downloads.EvraLioPlayableMediaUIState
import app.downloads.EvraLioOblaViaState
import app.downloads.SubscribedPlaylistsUIState
import app.downloads.SubscribedPodcastsUIState
import app.events.EmptyState
import app.search.model.SearchQuery
import app.events.UiEvent
import app.playlist.PlaylistComment
import app.playlists.recommended.RecommendedPlaylistsUIState
import app.search.SearchDiscoverState
import app.search.SearchUIState
import com.telberia.podcast.modules.home.domain.SectionType

/**
 * The result's type depends on the branch, so a caller has to treat it as whatever its caseIndex
 * returns.
 */
class StateUpdater(val caseIndex: Int) :
    Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (caseIndex) {
      0 -> {
        p1 as PlaylistUIState
        // message string resource id
        return p1.copy(
          actionMessage = UiEvent(null, 2131952417)
        )
      }
      1 -> {
        p1 as PlaylistComment
        return p1.copy(
          isLiked = !p1.isLiked,
        )
      }
      2 -> {
        p1 as AllHistoryUIState
        return p1.copy(getHistoryAction = EmptyState.Loading)
      }
      3 -> {
        p1 as AllHistoryUIState
        // Also clears actionMessage, unlike the Loading update in branch 2.
        return p1.copy(getHistoryAction = EmptyState.Success, actionMessage = null)
      }
      4 -> {
        p1 as ContinueListeningUIState
        return p1.copy(getUnFinishedEpisodesAction = EmptyState.Loading)
      }
      5 -> {
        p1 as DownloadsUIState
        return p1.copy(action = EmptyState.Loading)
      }
      6 -> {
        p1 as DownloadsUIState
        // message string resource id
        return p1.copy(actionMessage = UiEvent(null, 2131952393))
      }
      7 -> {
        p1 as LibraryPrinoLinUIState
        return p1.copy(action = EmptyState.Loading)
      }
      8 -> {
        p1 as LibraryAudioBooksUIState
        return p1.copy(action = EmptyState.Loading)
      }
      9 -> {
        p1 as EvraLioPlayableMediaUIState
        return p1.copy(action = EmptyState.Loading)
      }
      10 -> {
        p1 as EvraLioOblaViaState
        return p1.copy(action = EmptyState.Loading)
      }
      11 -> {
        p1 as SubscribedPlaylistsUIState
        return p1.copy(action = EmptyState.Loading)
      }
      12 -> {
        p1 as SubscribedPodcastsUIState
        return p1.copy(action = EmptyState.Loading, onErrorMessage = null)
      }
      13 -> {
        p1 as SubscribedPodcastsUIState
        // Resets search to no results and no search status, using null rather than an empty list.
        return p1.copy(searchPodcasts = null, searchAction = null, onErrorMessage = null)
      }
      14 -> {
        p1 as SubscribedPodcastsUIState
        return p1.copy(loadMoreAction = EmptyState.Loading)
      }
      15 -> {
        p1 as SubscribedPodcastsUIState
        // Marks load-more done without touching either list, unlike ListStateUpdater branch 11,
        // which also stores the new page.
        return p1.copy(loadMoreAction = EmptyState.Success)
      }
      16 -> {
        p1 as SubscribedPodcastsUIState
        return p1.copy(searchAction = EmptyState.Loading)
      }
      17 -> {
        p1 as LibraryState
        val uiEvent = UiEvent(null, Unit)
        // Builds a new LibraryState around a fresh UiEvent; nothing from p1 is kept.
        return LibraryState(uiEvent)
      }
      18 -> {
        p1 as RecommendedPlaylistsUIState
        return p1.copy(action = EmptyState.Loading)
      }
      19 -> {
        p1 as String
        // Only the cast runs: a non-String p1 throws, and any String gives Unit.
        return Unit
      }
      20 -> {
        p1 as SearchDiscoverState
        return p1.copy(action = EmptyState.Loading)
      }
      21 -> {
        p1 as SectionType
        // Returns a Boolean for use as a predicate; branch 22 does the same for Podcast.
        return p1 == SectionType.Playlist
      }
      22 -> {
        p1 as SectionType
        return p1 == SectionType.Podcast
      }
      23 -> {
        p1 as SearchUIState
        return p1.copy(action = EmptyState.Loading)
      }
      24 -> {
        p1 as SearchUIState
        return p1.copy(morePodcastsAction = EmptyState.Loading)
      }
      25 -> {
        p1 as SearchUIState
        // Clears only the query text; results and action fields stay as they were.
        return p1.copy(query = "")
      }
      26 -> {
        p1 as SearchUIState
        return p1.copy(moreArticlesAction = EmptyState.Loading)
      }
      27 -> {
        p1 as SearchUIState
        return p1.copy(moreEpisodesAction = EmptyState.Loading)
      }
      28 -> {
        p1 as SearchQuery
        // Gives 0L when shouldSearch is true and 750L when it is false.
        return if (p1.shouldSearch) 0L else 750L
      }
      else -> {
        p1 as SearchUIState
        // message string resource id
        return p1.copy(
          actionMessage = UiEvent(null, 2131952439)
        )
      }
    }
  }
}
