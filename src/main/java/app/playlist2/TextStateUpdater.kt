/*
 * Writes an id and a flag into one of many screen state types, picked by kind, and returns the
 * copy. Most branches use id as the active episode and isLoading as whether that episode plays,
 * but a few give the two values another meaning. Kinds 9 and 11 set a flag on matching list items,
 * and kind 16 targets the active book. Kinds 18 and 20 store id as an error text and isLoading as
 * a loading flag. As with ActionStateUpdater, each instance is an (Any?) -> Any transformer, and
 * kind must match the state the caller holds.
 */
package app.playlist2

import app.action.ChannelDetailsUiState
import app.prinolin.PodcastDetailsUiState
import app.bookauthor.BookAuthorUiState
import app.bookmarks.BookmarksUiState
import app.downloads.AllHistoryUIState
import app.downloads.ContinueListeningUIState
import app.downloads.DownloadsUIState
import app.downloads.LibraryAudioBooksUIState
import app.downloads.EvraLioPlayableMediaUIState
import app.episode.flow.PodcastDetailsUIState
import app.episodes.listing.PlayableMediaListUIState
import app.home.screen.HomeUiState
import app.home.screen.SectionListUiState
import app.playlists.recommended.RecommendedPlaylistsUIState
import app.search.SearchDiscoverState
import app.search.SearchUIState
import app.state.UserTimelineProfileUIState
import app.ui5.mapIf
import app.timeline2.TimelineFeedUIState
import app.episode.RelatedEpisodesUiState
import flow.recovery.EvraLioUiState
import flow.sorted.HistoryUIState
import library.favorites.presentation.FavoritesPlaylistDetailsUIState
import auth.otp.NormeNoOTPUIState

/**
 * The meaning of id and isLoading depends on kind, so the same pair of values can mean an episode,
 * a playlist, a feed or an error text.
 */
class TextStateUpdater(
    val kind: Int,
    val id: String,
    val isLoading: Boolean
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // A null value, or a state of a type other than the one kind names, makes the cast throw.
        // Kinds above 23 or below 0 all expect EvraLioUiState.
        return when (kind) {
            0 -> (value as PlaylistUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            1 -> (value as AllHistoryUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            2 -> (value as ContinueListeningUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            3 -> (value as DownloadsUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            4 -> (value as LibraryAudioBooksUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            5 -> (value as EvraLioPlayableMediaUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            6 -> (value as BookmarksUiState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            7 -> (value as SearchDiscoverState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            8 -> (value as SearchUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            // The predicate matches playlists whose id equals id, and the transform sets
            // isSubscribed. Here isLoading acts as a subscription flag, not a playing flag.
            9 -> (value as RecommendedPlaylistsUIState).copy(
                playlists = value.playlists.mapIf({ it.id == id }, { it.copy(isSubscribed = isLoading) })
            )
            // UserTimelineProfileUIState names its playing flag isPlaying, not isEpisodePlaying.
            10 -> (value as UserTimelineProfileUIState).copy(activeEpisodeId = id, isPlaying = isLoading)
            // Kind 11 uses the same state type as kind 10 but changes feeds instead. Each feed is
            // cast to TimelineFeed inside both lambdas, so a feed of another type makes the call
            // throw.
            11 -> (value as UserTimelineProfileUIState).copy(
                feeds = value.feeds.mapIf({ (it as app.timeline.model.TimelineFeed).id == id }, { (it as app.timeline.model.TimelineFeed).copy(isFollowing = isLoading) })
            )
            12 -> (value as PodcastDetailsUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            13 -> (value as PodcastDetailsUiState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            14 -> (value as HomeUiState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            15 -> (value as SectionListUiState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            // BookAuthorUiState tracks a book, so id becomes activeBookId and isLoading becomes
            // isBookPlaying.
            16 -> (value as BookAuthorUiState).copy(activeBookId = id, isBookPlaying = isLoading)
            17 -> (value as PlayableMediaListUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            // In kinds 18 and 20, id becomes the error text and isLoading the loading flag.
            18 -> (value as ChannelDetailsUiState).copy(error = id, isLoading = isLoading)
            19 -> (value as FavoritesPlaylistDetailsUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            20 -> (value as NormeNoOTPUIState).copy(error = id, isLoading = isLoading)
            21 -> (value as RelatedEpisodesUiState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            22 -> (value as HistoryUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            23 -> (value as TimelineFeedUIState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
            else -> (value as EvraLioUiState).copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
        }
    }
}
