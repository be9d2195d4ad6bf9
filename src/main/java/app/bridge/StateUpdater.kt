/*
 * Takes a state object and returns one with a single flag or action changed. Most branches build
 * the result with a data-class copy, so the input is left as it was. Each branch casts the state
 * first, so pairing a mode with a state of another type throws ClassCastException. Modes 0 through
 * 28 have their own branch. Any other number, negative ones included, falls to the premium dialog
 * error branch.
 */
package app.bridge

import app.prinolin.PodcastDetailsUiState
import app.audio.details.ArticleDetailsUIState
import app.audio.details.ArticleScreenUiState
import app.audiobook.details.AudioBookDetailsUiState
import app.timeline2.CommentInteractionsUIState
import app.episode.EpisodeCommentsUIState
import app.episode.PlayableMediaDetailsUIState
import app.episode.flow.PodcastDetailsUIState
import app.home.model2.Playlist
import app.home.screen.HomeUiState
import app.playback2.FullPlayerUIState
import app.playback2.PlayerUIState
import app.playlist2.PlaylistUIState
import app.premium2.PremiumFeaturesDialogUIState
import app.timeline.model.TimelineFeed
import app.search.SearchUIState
import app.settings.AudioGlobalSettingsUiState
import app.settings.NotificationSettingUIState
import app.settings.ui.MainSettingsState
import app.state.UserTimelineProfileUIState
import app.timeline.model.PlaylistTimelineFeedContent
import app.timeline2.TimelineFeedUIState
import h7.ContentSettings
import app.ui3.ResourceText
import app.timeline.model.playlist
import app.events.UiEvent

/**
 * State reducer shared by several screens; [mode] selects the screen state and the flag
 * that [value] is written to.
 */
class StateUpdater(private val value: Boolean, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (mode) {
            0 -> (state as UsernameUIState).copy(shouldRedirectToImportSubscriptions = value)
            1 -> (state as HomeUiState).copy(isRefreshing = value)
            2 -> (state as PlaylistUIState).copy(isLoadingMore = value)
            3 -> (state as SearchUIState).copy(isLoading = value)
            // Mode 4 works on a bare Playlist rather than a screen state and sets its subscription
            // flag directly.
            4 -> (state as Playlist).copy(isSubscribed = value)
            5 -> {
                val feedState = state as TimelineFeed
                // Get playlist from timeline feed content
                val playlist = feedState.content.playlist()?.let { playlist ->
                    // Update isSubscribed property of the playlist
                    playlist.copy(isSubscribed = value)
                }

                // Return updated state if playlist is not null
                if (playlist != null) {
                    // The content is replaced by a fresh PlaylistTimelineFeedContent that wraps
                    // the updated copy; it is not a copy of the original content object.
                    feedState.copy(content = PlaylistTimelineFeedContent(playlist))
                } else {
                    // The same instance comes back, so no new state object is built when there is
                    // no playlist to change.
                    feedState
                }
            }
            6 -> (state as UserTimelineProfileUIState).copy(isFollowing = value)
            7 -> (state as PlaylistUIState).copy(isEditMode = value)
            8 -> (state as PodcastDetailsUIState).copy(isSearchActive = value)
            9 -> (state as PodcastDetailsUIState).copy(isSearchFocused = value)
            10 -> (state as PodcastDetailsUIState).copy(isRefreshing = value)
            11 -> {
                val detailsState = state as PodcastDetailsUIState
                val podcast = detailsState.podcast
                // A null podcast stays null, and only the outer state is a new copy. Otherwise the
                // podcast copy carries the new isSubscribed.
                detailsState.copy(podcast = podcast?.copy(isSubscribed = value))
            }
            // PodcastDetailsUiState here is the app.prinolin type. It is distinct from the
            // app.episode.flow PodcastDetailsUIState used by modes 8 to 11, and the two names
            // differ only in case.
            12 -> (state as PodcastDetailsUiState).copy(isRefreshing = value)
            13 -> (state as PodcastDetailsUiState).copy(isSearchActive = value)
            14 -> (state as HomeUiState).copy(isSubscriptionButtonExpanded = value)
            15 -> (state as AudioBookDetailsUiState).copy(isDownloading = value)
            16 -> (state as MainSettingsState).copy(isLoading = value)
            17 -> (state as AudioGlobalSettingsUiState).copy(isLoading = value)
            18 -> (state as NotificationSettingUIState).copy(isLoading = value)
            19 -> (state as PremiumFeaturesDialogUIState).copy(isLoading = value)
            20 -> (state as PlayerUIState).copy(isBuffering = value)
            21 -> (state as FullPlayerUIState).copy(isBuffering = value)
            22 -> {
                state as List<*>
                if (value) 1000L else 0L
            }
            23 -> (state as PlayableMediaDetailsUIState).copy(isLoading = value)
            // Besides setting isLoading, each call also replaces myProfile with a new UiEvent
            // holding null, whatever value is.
            24 -> (state as ArticleScreenUiState).copy(myProfile = UiEvent(null, Unit), isLoading = value)
            25 -> (state as CommentInteractionsUIState).copy(isLoading = value)
            26 -> {
                val feedState = state as TimelineFeed
                // This mirrors mode 5: only content whose playlist() is non-null gets the
                // subscription flag.
                val playlist = feedState.content.playlist()?.let { playlist ->
                    // Update isSubscribed property of the playlist
                    playlist.copy(isSubscribed = value)
                }

                // Return updated state if playlist is not null
                if (playlist != null) {
                    feedState.copy(content = PlaylistTimelineFeedContent(playlist))
                } else {
                    feedState
                }
            }
            27 -> (state as TimelineFeedUIState).copy(isLoading = value)
            28 -> {
                val mediaState = state as TimelineFeedUIState
                val action = ContentSettings
                if (value) {
                    // true stores ContentSettings in followAction and false stores it in
                    // unfollowAction; the other action field keeps whatever it held.
                    mediaState.copy(followAction = action)
                } else {
                    mediaState.copy(unfollowAction = action)
                }
            }
            else -> {
                val profileState = state as PremiumFeaturesDialogUIState
                val message = ResourceText(2131952767)
                // true clears errorMessage; false sets it to the fixed ResourceText built above.
                profileState.copy(errorMessage = if (value) null else message)
            }
        }
    }

}
