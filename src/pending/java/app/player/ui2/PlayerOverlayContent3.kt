/*
 * Stores every argument that PlayerPanel needs. When invoked with a Composer, it forwards them in
 * the same order, so the panel can be recomposed from this object alone. The modifier and changed
 * constructor arguments are not kept as properties, so they never reach PlayerPanel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.playback2.SheetActionHandler
import app.playback2.SheetController
import app.playback2.SpeedOptions
import player.ui.PlayerControlBarUIModel
import app.player.model.WordModel
import app.podcast.ui2.SizeConfig
import app.text.TextConfig
import app.bookmarks.ActionFunction
import app.ui3.PlayerPanel

class PlayerOverlayContent3(
    modifier: Modifier,
    private val playerModel: PlayerControlBarUIModel,
    private val sizeConfig: SizeConfig,
    private val title: String,
    private val isVisible: Boolean,
    private val headerState: SheetActionHandler,
    private val textConfig: TextConfig,
    private val sheetController: SheetController,
    private val callbacks: PlayerCallbacks,
    private val onPlayClicked: ActionFunction,
    private val onPauseClicked: ActionFunction,
    private val onSeekClicked: ActionFunction,
    private val nextSheet: SheetController,
    private val wordModel: WordModel,
    private val previousSheet: SheetController,
    private val onRepeatClicked: ActionFunction,
    private val onItemClicked: ActionFunction,
    private val speedOptions: SpeedOptions,
    private val isCompact: Boolean,
    private val onCloseClicked: () -> Unit,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags given to PlayerPanel come from a fixed constant passed through
        // updateChangedFlags, not from the incoming changedFlags. Every invocation therefore
        // forwards the same flags, whatever the caller reports. The composer is placed after all
        // the model and callback arguments, just before those flags.
        PlayerPanel(
            playerModel, sizeConfig, title,
            isVisible,
            headerState, textConfig, sheetController, callbacks, onPlayClicked, onPauseClicked, onSeekClicked,
            nextSheet, wordModel, previousSheet, onRepeatClicked, onItemClicked, speedOptions, isCompact,
            onCloseClicked, sharedTransitionScope, animatedVisibilityScope, composer, updateChangedFlags(100663297)
        )
    }
}
