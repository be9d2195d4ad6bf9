/*
 * Holds every argument of one a_2.o call and replays that call when invoked with a Composer. The
 * constructor stores thirty-two values as public fields. invoke forwards them in declaration
 * order, followed by the composer and updateChangedFlags(1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import app.bookmarks.ActionFunction
import androidx.appcompat.app.a_2
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import insets.PlayerInsets
import app.player3.MediaType
import playback.PlaybackOptions
import app.playback2.FragmentProvider
import app.playback2.PlayerActionCallback
import app.playback2.PlayerActionRunner
import playercallbacks.PlayerControlsConfig
import app.playback2.PlayerFunctionAdapter
import app.playback2.SheetActionHandler
import player.ui.FullPlayerUIModel
import player.ui.PlayerControlBarUIModel

/**
 * Field order matters because invoke passes the fields positionally, so reordering or inserting
 * one here means changing the a_2.o argument list to match. controlsConfig and flags are plain
 * constructor parameters, not fields.
 */
class PlayerControlsContent2(
    @JvmField val uiModel: FullPlayerUIModel,
    @JvmField val controlBar: PlayerControlBarUIModel,
    @JvmField val showControls: Boolean,
    @JvmField val onPlayClick: ActionFunction,
    @JvmField val onPauseClick: ActionFunction,
    @JvmField val onStopClick: ActionFunction,
    @JvmField val modifier: PlaybackOptions,
    @JvmField val onSeekChanged: PlayerFunctionAdapter,
    @JvmField val playbackSpeed: PlayerActionRunner,
    @JvmField val onSpeedClick: ActionFunction,
    @JvmField val onPlayerVisibilityChanged: (Boolean) -> Unit,
    @JvmField val onVolumeChanged: PlayerFunctionAdapter,
    @JvmField val onTimerClick: ActionFunction,
    @JvmField val timerState: PlayerFunctionAdapter,
    @JvmField val layoutModifier: Modifier,
    @JvmField val onOpenSleepTimerOptions: () -> Unit,
    @JvmField val titleState: PlayerActionCallback,
    @JvmField val subtitleState: SheetActionHandler,
    @JvmField val progressState: PlayerFunctionAdapter,
    @JvmField val durationState: PlayerFunctionAdapter,
    @JvmField val onSettingsClick: ActionFunction,
    @JvmField val onShareClick: ActionFunction,
    @JvmField val playbackMode: FragmentProvider,
    @JvmField val isLive: Boolean,
    @JvmField val onFavoriteClick: ActionFunction,
    @JvmField val artworkState: PlayerActionCallback,
    @JvmField val onMoreOptionsClicked: () -> Unit,
    @JvmField val onRepeatClick: ActionFunction,
    @JvmField val queueRepository: MediaType,
    @JvmField val shuffleState: PlayerFunctionAdapter,
    @JvmField val insetsState: PlayerInsets,
    @JvmField val volumeState: PlayerActionCallback,
    controlsConfig: PlayerControlsConfig,
    flags: Int
) : (Composer, Int) -> Unit {

    // The varChanged argument is not read; the flag value comes from the constant 1 each time,
    // whatever the caller passes.
    override fun invoke(composer: Composer, varChanged: Int) {
        // All 32 fields go to a_2.o by position, with uiModel first and volumeState last, so this
        // list must follow the callee's parameter order exactly.
        a_2.o(
            uiModel,
            controlBar,
            showControls,
            onPlayClick,
            onPauseClick,
            onStopClick,
            modifier,
            onSeekChanged,
            playbackSpeed,
            onSpeedClick,
            onPlayerVisibilityChanged,
            onVolumeChanged,
            onTimerClick,
            timerState,
            layoutModifier,
            onOpenSleepTimerOptions,
            titleState,
            subtitleState,
            progressState,
            durationState,
            onSettingsClick,
            onShareClick,
            playbackMode,
            isLive,
            onFavoriteClick,
            artworkState,
            onMoreOptionsClicked,
            onRepeatClick,
            queueRepository,
            shuffleState,
            insetsState,
            volumeState,
            composer,
            updateChangedFlags(1)
        )
    }
}
