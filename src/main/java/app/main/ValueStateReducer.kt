/*
 * Applies an integer to one of many screen states, chosen by a mode fixed at construction. Most
 * modes pass the number on, either wrapped in ResourceState.Error on a loading or action field, or
 * wrapped in a one-off UiEvent on a message field. The state arrives as Any? and is cast to the
 * type its mode expects, so a mismatched mode and state throws. Mode 29 and any other unlisted
 * mode update BookmarksUiState.
 */
package app.main

import app.bookmarks.BookmarksUiState
import app.bridge.UsernameUIState
import app.common.ResourceState
import app.events.UiEvent
import app.downloads.AllHistoryUIState
import app.downloads.PrinoLinUiState
import app.downloads.ContinueListeningUIState
import app.downloads.DownloadsUIState
import app.downloads.LibraryAudioBooksUIState
import app.downloads.EvraLioPlayableMediaUIState
import app.downloads.EvraLioOblaViaState
import app.downloads.SubscribedPlaylistsUIState
import app.downloads.SubscribedPodcastsUIState
import app.playlist2.FansUiState
import app.playlist2.PlaylistCommentsUIState
import app.playlist2.PlaylistUIState

/**
 * State updates that depend on a single number (a count or a message resource); [mode] selects the update.
 */
class ValueStateReducer(private val value: Int, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (mode) {
            // Only the badge flag changes. A zero or negative value hides it, and timelineCount is
            // left as it was.
            0 -> (it as MainViewModelUIState).copy(
                showTimelineBadge = value > 0
            )
            1 -> (it as UsernameUIState).copy(validateUsernameAction = ResourceState.Error(value))
            2 -> (it as UsernameUIState).copy(submitState = ResourceState.Error(value))
            3 -> (it as FansUiState).copy(actionMessage = UiEvent(null, value))
            4 -> (it as FansUiState).copy(action = ResourceState.Error(value))
            5 -> (it as PlaylistCommentsUIState).copy(addCommentAction = ResourceState.Error(value))
            6 -> (it as PlaylistCommentsUIState).copy(action = ResourceState.Error(value))
            // value is taken as the typed character count against a limit of 2400. A count of 0
            // gives no limit flag and a disabled button. A count of 2400 sets the limit flag but
            // keeps the button enabled. A count of 2401 sets the flag and disables the button.
            7 -> (it as PlaylistCommentsUIState).copy(
                charsCountLimitReached = value >= 2400,
                enableAddButton = value in 1..2400,
            )
            8 -> (it as PlaylistUIState).copy(actionMessage = UiEvent(null, value))
            9 -> {
                val state = it as PlaylistUIState
                val error = ResourceState.Error(value)
                // playlist must be non-null or !! throws. The error is stored in
                // subscriptionEffect alongside the flipped flag, so true becomes false and false
                // becomes true.
                val playlist = state.playlist!!
                // Reverts the optimistic subscription toggle
                state.copy(
                    playlist = playlist.copy(isSubscribed = !playlist.isSubscribed),
                    subscriptionEffect = error,
                )
            }
            10 -> {
                val state = it as PlaylistUIState
                val error = ResourceState.Error(value)
                // Works like mode 9 for the saved flag, with the error stored in saveState
                // instead.
                val playlist = state.playlist!!
                // Reverts the optimistic save toggle
                state.copy(
                    playlist = playlist.copy(isSaved = !playlist.isSaved),
                    saveState = error,
                )
            }
            11 -> (it as PlaylistUIState).copy(action = ResourceState.Error(value))
            12 -> (it as AllHistoryUIState).copy(actionMessage = UiEvent(null, value))
            13 -> (it as AllHistoryUIState).copy(getHistoryAction = ResourceState.Error(value))
            14 -> (it as ContinueListeningUIState).copy(actionMessage = UiEvent(null, value))
            15 -> (it as ContinueListeningUIState).copy(getUnFinishedEpisodesAction = ResourceState.Error(value))
            16 -> (it as DownloadsUIState).copy(actionMessage = UiEvent(null, value))
            17 -> (it as DownloadsUIState).copy(action = ResourceState.Error(value))
            18 -> (it as app.downloads.LibraryPrinoLinUIState).copy(action = ResourceState.Error(value))
            19 -> (it as LibraryAudioBooksUIState).copy(action = ResourceState.Error(value))
            20 -> (it as LibraryAudioBooksUIState).copy(actionMessage = UiEvent(null, value))
            21 -> (it as EvraLioPlayableMediaUIState).copy(actionMessage = UiEvent(null, value))
            22 -> (it as EvraLioPlayableMediaUIState).copy(action = ResourceState.Error(value))
            23 -> (it as EvraLioOblaViaState).copy(action = ResourceState.Error(value))
            24 -> {
                val state = it as SubscribedPlaylistsUIState
                // A new state is built instead of copied, so every field other than action and
                // subscribedPlaylists takes its constructor default.
                SubscribedPlaylistsUIState(action = ResourceState.Error(value), subscribedPlaylists = state.subscribedPlaylists)
            }
            // The subscribe and unsubscribe failures in modes 25 and 26 go to separate fields,
            // apart from the general action field used by mode 27.
            25 -> (it as SubscribedPodcastsUIState).copy(unsubscribeState = ResourceState.Error(value))
            26 -> (it as SubscribedPodcastsUIState).copy(subscribeState = ResourceState.Error(value))
            27 -> (it as SubscribedPodcastsUIState).copy(action = ResourceState.Error(value))
            28 -> (it as SubscribedPodcastsUIState).copy(onErrorMessage = UiEvent(null, value))
            else -> (it as BookmarksUiState).copy(errorEvent = UiEvent(null, value))
        }
    }
}
