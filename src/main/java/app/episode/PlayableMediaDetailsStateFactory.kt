package app.episode

import app.events.UiEvent
import app.home.model2.PodcastEpisode
import app.ui.ScreenStatus

/**
 * The episode details state in the argument order EpisodeDetailsViewModel.initialState passes:
 * ids and flags, the load status, playing/active, the episode, the dominant color, the two pending
 * navigation events, the play-button and guest flags, then the comment/delegate/message events.
 */
fun PlayableMediaDetailsUIState(
    episodeId: String,
    autoPlay: Boolean,
    showRelatedEpisodeSection: Boolean,
    status: ScreenStatus?,
    isPlaying: Boolean,
    isActive: Boolean,
    episode: PodcastEpisode?,
    dominantColor: Int,
    redirectToPodcast: UiEvent<Unit>?,
    requestNotificationPermission: UiEvent<Unit>?,
    isPlayButtonEnabled: Boolean,
    isGuestUser: Boolean,
    onAddCommentToTimeline: UiEvent<Unit>?,
    delegateAction: UiEvent<app.ui.compose3.ScreenComposables>?,
    actionMessage: UiEvent<String>?,
): PlayableMediaDetailsUIState = PlayableMediaDetailsUIState(
    episodeID = episodeId,
    autoPlay = autoPlay,
    showRelatedEpisodeSection = showRelatedEpisodeSection,
    action = null,
    isPlaying = isPlaying,
    isActive = isActive,
    episode = episode,
    dominantColor = dominantColor,
    redirectToPodcast = redirectToPodcast,
    requestNotificationPermission = requestNotificationPermission,
    isPlayButtonEnabled = isPlayButtonEnabled,
    onAddCommentToTimeline = onAddCommentToTimeline,
    delegateAction = delegateAction,
    actionMessage = actionMessage,
    isGuestUser = isGuestUser,
    status = status,
)
