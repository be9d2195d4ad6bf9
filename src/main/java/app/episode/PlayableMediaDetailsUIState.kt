/*
 * Holds the immutable state of the screen that plays one episode; UiEvent fields carry one-off
 * events, and null means none is pending.
 */
package app.episode

import app.events.UiEvent

import app.home.model2.PodcastEpisode
import app.ui.compose3.ScreenComposables

data class PlayableMediaDetailsUIState(
    val episodeID: String,
    val autoPlay: Boolean,
    val showRelatedEpisodeSection: Boolean,
    val bookmarkAction: UiEvent<Unit>? = null,
    val action: ScreenComposables?,
    @JvmField val isPlaying: Boolean,
    val isActive: Boolean,
    val episode: PodcastEpisode?,
    val dominantColor: Int,
    val redirectToPodcast: UiEvent<Unit>?,
    val openCommentDialog: UiEvent<Unit>? = null,
    val requestNotificationPermission: UiEvent<Unit>?,
    val isPlayButtonEnabled: Boolean = false,
    val isGuestUser: Boolean = false,
    val onAddCommentToTimeline: UiEvent<Unit>?,
    val delegateAction: UiEvent<ScreenComposables>? = null,
    val actionMessage: UiEvent<String>? = null,
    val scrollAt: Any? = null, val loadEvent: Any? = null,
    val refreshEvent: UiEvent<Unit>? = null,
    val isLoading: Boolean = false,
    val loadState: ScreenComposables? = null,
    val event: app.events.UiEvent<*>? = null,
    val status: app.ui.ScreenStatus? = null,
    /** Whether the episode's timeline (its comments) is open on the screen. */
    val isTimelineOpen: Boolean = false,
)
