/*
 * Holds a single immutable snapshot of everything the player screen shows. It is changed only by
 * copying, as when the lambdas set onNavigateToEpisodeDetails or read currentTime, totalTime and
 * playableMedia. Each one-off navigation or error signal is a nullable UiEvent.
 */
package app.playback2

import app.player3.ContentState
import app.player3.PlaybackStatus
import app.events.UiEvent
import app.home.model2.ContentType
import app.home.model2.Episode
import player.ui.PlaybackSpeed
import r2.U_2

data class PlayerUIState(
    val speed: PlaybackSpeed,
    val skipSilenceSetting: ContentState,
    val selectedTimerOption: SleepMoodOption?,
    val currentTime: Long,
    @JvmField val totalTime: Long,
    val isPlaying: Boolean = false,
    val progress: Float = 0f,
    val playbackState: PlaybackStatus?,
    val sizeState: PlayerSizeState,
    val isBuffering: Boolean = false,
    val timerOptions: List<SleepMoodOption> = emptyList(),
    val onNavigateToTimelineFeed: UiEvent<Unit>? = null,
    val onNavigateToEpisodeDetails: UiEvent<Pair<String, ContentType>>? = null,
    val onNavigateToPodcastDetails: UiEvent<Pair<String, ContentType>>? = null,
    val onNavigateToUserTimelineProfile: UiEvent<String>? = null,
    val onNavigateToSupport: UiEvent<Pair<String, ContentType>>? = null,
    val isPartiallyOrFullyAccessibleForUser: Boolean = true,
    val exclusiveStartTime: Int = 0,
    val episodeDuration: Int = 0,
    val reachedPremiumPart: Boolean = false,
    val player: U_2? = null,
    val onShowErrorMessage: UiEvent<Unit>? = null,
    val playableMedia: Episode? = null,
    val isSeekingBySliding: Boolean = false,
    val isInternetConnected: Boolean = true,
    val loadUserProfile: UiEvent<UserTimelineProfileNavigationParams>? = null,
    /** Whether the media is premium content, and the exit-full-player dialog: shown at the end, dismissed by the user. */
    val isPremium: Boolean = false,
    val isExitFullPlayerDialogShown: Boolean = false,
    val isExitFullPlayerDialogDismissed: Boolean = false,
)
