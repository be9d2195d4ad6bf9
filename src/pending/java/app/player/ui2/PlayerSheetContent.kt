/*
 * Captures everything the player control bar needs and renders it when called with a Composer, so
 * the content can be handed around as a composable function of a composer and an int. The
 * file-level suppression lets this code reach members that are not visible to it by default.
 * invoke passes each stored property to PlayerControlBar in declaration order, followed by the
 * composer and a flag value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import player.ui.PlayerControlBarUIModel
import app.playback2.EpisodeActionDelegate
import app.playback2.PlayerFunctionAdapter
import app.playback2.SheetActionHandler
import app.podcast.ui2.EpisodeUIModel
import app.bookmarks.ActionFunction
import app.ui.state.ActionsPanelState

/**
 * The shared-transition and animated-visibility scopes it holds come from an experimental
 * animation API, so the class has to opt in.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class PlayerSheetContent(
    private val playerModel: PlayerControlBarUIModel,
    private val episode: EpisodeUIModel,
    private val nextEpisodeLabel: String,
    private val showNextLabel: Boolean,
    private val sheetActionHandler: SheetActionHandler,
    private val onQueueOpen: ActionFunction,
    private val onExpandedChange: ActionFunction,
    private val onPlaylistChange: ActionFunction,
    private val actionsPanelState: ActionsPanelState,
    private val logger: PlayerFunctionAdapter,
    private val telemetryContext: PlayerSheetAction,
    private val onCloseClicked: Function0<Unit>,
    private val primaryActions: EpisodeActionDelegate,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // The fifteen stored values go through positionally, so adding a constructor property or
        // changing their order means changing this call as well. The last argument is the result
        // of updateChangedFlags(1).
        PlayerControlBar(
            playerModel,
            episode,
            nextEpisodeLabel,
            showNextLabel,
            sheetActionHandler,
            onQueueOpen,
            onExpandedChange,
            onPlaylistChange,
            actionsPanelState,
            logger,
            telemetryContext,
            onCloseClicked,
            primaryActions,
            sharedTransitionScope,
            animatedVisibilityScope,
            composer,
            updateChangedFlags(1),
        )
    }
}
