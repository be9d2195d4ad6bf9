/*
 * Turns a freshly obtained list into the next version of one screen's state, as a one-argument
 * function. The constructor fixes the list and a branch number. Each call casts its argument to
 * that branch's state type and returns a state holding the list. Most branches copy the old state,
 * so fields they don't touch carry over, and most also set the related action to
 * EmptyState.Success. Any caseIndex outside 0 to 28, negative ones included, takes the final
 * branch.
 */
package app.playlist2

import app.actions2.TimelineCommentUIState
import app.prinolin.PodcastDetailsUiState
import app.bookauthor.BookAuthorUiState
import app.downloads.LibraryPrinoLinUIState
import app.downloads.DownloadsUIState
import app.downloads.LibraryAudioBooksUIState
import app.downloads.EvraLioPlayableMediaUIState
import app.downloads.EvraLioOblaViaState
import app.downloads.SubscribedPlaylistsUIState
import app.downloads.SubscribedPodcastsUIState
import app.episode.flow.PodcastDetailsUIState
import app.events.EmptyState
import app.events.UiEvent
import followers.state.UsersFollowersUIState
import app.home.model.PodcastItemUIModel
import app.home.model2.Episode
import app.home.model2.Podcast
import app.home.screen.RecommendedShowsUiState
import app.json.UserProfile
import app.rssfeed.SubscribedPlaylistsUIState as LibraryPlaylistsUIState
import app.playback2.UserQueueUIState
import app.playlists.recommended.RecommendedPlaylistsUIState as RecommendedPlaylistsState
import app.playlists.recommended.RecommendedPlaylistUIModel
import app.playlists.recommended.RecommendedPlaylistsUIState
import app.users.UsersSuggestionsUIState
import app.home.model2.AudioBook
import app.home.model2.Playlist
import app.content.DraftItem
import app.label.Mention as MentionsItem
import timeline.models.TimelinePostAudioUIModel as SearchPodcastsUIModel
import followers.state.UserData

/**
 * Generic list casts are erased at runtime, so the casts below never check elements: a list of the
 * wrong element type fails only when an element is later read as that type. A p1 that is null or
 * of another type makes the branch's cast throw.
 */
class ListStateUpdater(val updated: List<Any>, val caseIndex: Int) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (caseIndex) {
      0 -> {
        p1 as FansUIState
        return p1.copy(
          action = EmptyState.Success,
          users = (updated as List<UserProfile>)
        )
      }
      1 -> {
        p1 as FansUIState
        // Same as branch 0, plus a new UiEvent with Unit content in openFansDialog, which only
        // this branch sets.
        return p1.copy(
          action = EmptyState.Success,
          users = (updated as List<UserProfile>),
          openFansDialog = UiEvent(null, Unit)
        )
      }
      2 -> {
        // Only mentions changes here; no action field is set.
        p1 as PlaylistCommentsUIState
        return p1.copy(
          mentions = (updated as List<Any?>)
        )
      }
      3 -> {
        p1 as DownloadsUIState
        return p1.copy(downloads = (updated as List<Episode>), action = EmptyState.Success)
      }
      4 -> {
        p1 as LibraryPrinoLinUIState
        return p1.copy(
          seriesList = (updated as List<Any?>),
          action = EmptyState.Success,
        )
      }
      5 -> {
        p1 as LibraryAudioBooksUIState
        return p1.copy(
          audioBooks = (updated as List<AudioBook>),
          action = EmptyState.Success,
        )
      }
      6 -> {
        p1 as EvraLioPlayableMediaUIState
        return p1.copy(
          playableMedia = (updated as List<Episode>),
          action = EmptyState.Success,
        )
      }
      7 -> {
        p1 as EvraLioOblaViaState
        // This builds a new EvraLioOblaViaState instead of copying p1, so any field not passed
        // takes its constructor value rather than p1's.
        return EvraLioOblaViaState(
          action = EmptyState.Success,
          podcasts = (updated as List<Podcast>)
        )
      }
      8 -> {
        p1 as SubscribedPlaylistsUIState
        // As in branch 7, a new instance drops p1's other fields; updated is also passed without a
        // cast.
        return SubscribedPlaylistsUIState(
          action = EmptyState.Success,
          subscribedPlaylists = updated
        )
      }
      9 -> {
        p1 as SubscribedPodcastsUIState
        return p1.copy(
          podcasts = (updated as List<Podcast>),
          action = EmptyState.Success
        )
      }
      10 -> {
        // Search results get their own searchAction, and podcasts and action are left untouched.
        p1 as SubscribedPodcastsUIState
        return p1.copy(
          searchPodcasts = (updated as List<Podcast>),
          searchAction = EmptyState.Success
        )
      }
      11 -> {
        p1 as SubscribedPodcastsUIState
        // Load-more results go to whichever list matches the query state. With hasSearchQuery
        // false, updated replaces podcasts and searchPodcasts is kept. With it true, updated
        // replaces searchPodcasts and podcasts is kept. Either way only loadMoreAction becomes
        // Success.
        return p1.copy(
          podcasts = if (!p1.hasSearchQuery) {
            updated as List<Podcast>
          } else p1.podcasts,
          searchPodcasts = if (!p1.hasSearchQuery) {
            p1.searchPodcasts
          } else (updated as List<Podcast>),
          loadMoreAction = EmptyState.Success
        )
      }
      12 -> {
        p1 as RecommendedPlaylistsUIState
        return p1.copy(
          playlists = (updated as List<RecommendedPlaylistUIModel>),
          action = EmptyState.Success
        )
      }
      13 -> {
        // RecommendedPlaylistsState is an import alias of RecommendedPlaylistsUIState, so this
        // branch updates the same type and fields as branch 12.
        p1 as RecommendedPlaylistsState
        return p1.copy(
          playlists = (updated as List<RecommendedPlaylistUIModel>),
          action = EmptyState.Success,
        )
      }
      14 -> {
        p1 as LibraryPlaylistsUIState
        // Fresh construction again, as in branches 7 and 8.
        return LibraryPlaylistsUIState(
          action = EmptyState.Success,
          playlists = (updated as List<Playlist>),
        )
      }
      15 -> {
        p1 as TimelineCommentUIState
        return p1.copy(
          historyList = (updated as List<String>),
          historyAction = EmptyState.Success
        )
      }
      16 -> {
        p1 as TimelineCommentUIState
        return p1.copy(mentions = (updated as List<MentionsItem>))
      }
      17 -> {
        p1 as TimelineCommentUIState
        // searchHasNextPage becomes true on every call, whatever the size of updated, an empty
        // list included.
        return p1.copy(
          searchAudio = (updated as List<SearchPodcastsUIModel>),
          searchHasNextPage = true,
          searchAudioAction = EmptyState.Success,
        )
      }
      18 -> {
        p1 as TimelineCommentUIState
        return p1.copy(drafts = (updated as List<DraftItem>))
      }
      19 -> {
        p1 as PodcastDetailsUIState
        return p1.copy(
          episodes = (updated as List<Any?>)
        )
      }
      20 -> {
        p1 as PodcastDetailsUIState
        return p1.copy(
          sortedEpisodes = (updated as List<Any?>),
          action = EmptyState.Success
        )
      }
      21 -> {
        // PodcastDetailsUiState, with a lowercase i, is a separate type from app.prinolin, not the
        // PodcastDetailsUIState of branches 19 and 20.
        p1 as PodcastDetailsUiState
        return p1.copy(
          episodes = (updated as List<Any?>)
        )
      }
      22 -> {
        p1 as PodcastDetailsUiState
        return p1.copy(
          episodes = (updated as List<Any?>),
          hasMoreEpisodes = true,
          moreAction = EmptyState.Success,
        )
      }
      23 -> {
        p1 as RecommendedShowsUiState
        // Each Podcast becomes a PodcastItemUIModel built from its id, image and name, with false
        // as the fourth argument; no action field changes.
        return p1.copy(
          podcasts = (updated as List<Podcast>)
            .map { PodcastItemUIModel(it.id, it.image, it.name, false) },
        )
      }
      24 -> {
        p1 as BookAuthorUiState
        return p1.copy(books = (updated as List<AudioBook>))
      }
      25 -> {
        p1 as BookAuthorUiState
        return p1.copy(
          books = (updated as List<AudioBook>),
          action = EmptyState.Success
        )
      }
      26 -> {
        p1 as UsersSuggestionsUIState
        return p1.copy(
          actionState = EmptyState.Success,
          users = updated
        )
      }
      27 -> {
        p1 as UsersFollowersUIState
        return p1.copy(
          action = EmptyState.Success,
          users = (updated as List<UserData>)
        )
      }
      28 -> {
        // Branch 28 replaces only userQueue; the else branch also recomputes duration.
        p1 as UserQueueUIState
        return p1.copy(userQueue = (updated as List<Episode>))
      }
      else -> {
        p1 as UserQueueUIState
        updated as List<Episode>
        // duration sums each episode's duration widened to Long, so episodes of 120 and 300 give
        // 420L and an empty queue gives 0L.
        return p1.copy(
          userQueue = updated,
          menuAction = EmptyState.Success,
          duration = updated.sumOf { it.duration.toLong() }
        )
      }
    }
  }
}
