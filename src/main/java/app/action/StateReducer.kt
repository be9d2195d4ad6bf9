/*
 * Packs many small state updates into one function object. invoke casts the given state to the
 * type its kind expects and returns a copy with one field changed from value. The kinds cover
 * several screens; kind 0, for example, is the channel details scroll target set by
 * ChannelViewModel.onIndexChanged. Passing a state of another type throws ClassCastException.
 */
package app.action

import app.episode.EpisodeCommentsUIState
import app.episode.PlayableMediaDetailsUIState
import app.episode.RelatedEpisodesUiState
import app.event.LoadEvent
import app.event.ScrollToOffset
import app.notifications5.NotificationsUiState
import app.playback2.FullPlayerUIState
import app.playback2.UserQueueUIState
import app.settings.AudioGlobalSettingsUiState
import app.settings.NotificationSettingUIState
import app.timeline2.CommentInteractionsUIState
import app.timeline2.TimelineFeedUIState
import flow.sorted.HistoryUIState
import followers.state.UsersFollowersUIState
import library.favorites.presentation.FavoritesPlaylistDetailsUIState

/** Applies the state change selected by [kind], using [value] as its argument. */
class StateReducer(
    private val value: Int,
    private val kind: Int
) : (Any) -> Any {

    /**
     * Most kinds wrap value either as ScrollToOffset(null, value) or as LoadEvent(value) and
     * differ only in the state type and the field they set.
     */
    override fun invoke(s: Any): Any = when (kind) {
        0 -> (s as ChannelDetailsUiState).copy(scrollAt = ScrollToOffset(null, value))
        1 -> (s as AudioGlobalSettingsUiState).copy(loadEvent = LoadEvent(value))
        2 -> (s as NotificationSettingUIState).copy(loadEvent = LoadEvent(value))
        3 -> (s as UsersFollowersUIState).copy(loadEvent = LoadEvent(value))
        4 -> (s as UsersFollowersUIState).copy(item = LoadEvent(value))
        5 -> (s as FavoritesPlaylistDetailsUIState).copy(scrollAt = ScrollToOffset(null, value))
        6 -> (s as FavoritesPlaylistDetailsUIState).run {
            val event = LoadEvent(value)
            // Throws NullPointerException when favoritesList is null. Otherwise the subscription
            // flag flips and the load event is set in the same copy.
            val list = favoritesList!!
            copy(favoritesList = list.copy(isSubscribed = !list.isSubscribed),
                loadEvent = event)
        }
        7 -> (s as FavoritesPlaylistDetailsUIState).copy(item = LoadEvent(value))
        8 -> (s as FullPlayerUIState).copy(item = LoadEvent(value))
        9 -> (s as FullPlayerUIState).copy(scrollAt = ScrollToOffset(null, value))
        10 -> (s as UserQueueUIState).copy(scrollAt = ScrollToOffset(null, value))
        11 -> (s as UserQueueUIState).copy(item = LoadEvent(value))
        12 -> (s as NotificationsUiState).copy(loadEvent = LoadEvent(value))
        13 -> (s as NotificationsUiState).copy(scrollAt = ScrollToOffset(null, value))
        14 -> (s as NotificationsUiState).copy(item = LoadEvent(value))
        15 -> (s as PlayableMediaDetailsUIState).copy(scrollAt = ScrollToOffset(null, value))
        16 -> (s as PlayableMediaDetailsUIState).copy(loadEvent = LoadEvent(value))
        // The raw int goes straight in as the colour, with no wrapping.
        17 -> (s as PlayableMediaDetailsUIState).copy(dominantColor = value)
        18 -> (s as EpisodeCommentsUIState).copy(item = LoadEvent(value))
        19 -> (s as EpisodeCommentsUIState).copy(loadEvent = LoadEvent(value))
        // value is the current text length: 2400 is the limit, sending needs 1..2400
        20 -> (s as EpisodeCommentsUIState).copy(
            charsCountLimitReached = value >= 2400,
            enableAddButton = value in 1..2400
        )
        21 -> (s as RelatedEpisodesUiState).copy(scrollAt = ScrollToOffset(null, value))
        22 -> (s as HistoryUIState).copy(scrollAt = ScrollToOffset(null, value))
        23 -> (s as HistoryUIState).copy(loadEvent = LoadEvent(value))
        24 -> (s as HistoryUIState).copy(item = LoadEvent(value))
        25 -> (s as CommentInteractionsUIState).copy(scrollAt = ScrollToOffset(null, value))
        26 -> (s as CommentInteractionsUIState).copy(loadEvent = LoadEvent(value))
        27 -> (s as TimelineFeedUIState).copy(events = LoadEvent(value))
        28 -> (s as TimelineFeedUIState).copy(trigger = LoadEvent(value))
        else -> (s as TimelineFeedUIState).copy(progress = LoadEvent(value))
    }
}
