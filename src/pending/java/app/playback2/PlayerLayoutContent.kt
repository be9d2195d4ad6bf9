/*
 * Lays out the full player: an outer full-size box, an optional gradient backdrop built from the
 * episode poster and artwork colours, and an inner black container that hosts PlayerContentLambda
 * in its player mode. The result of e_2.E(episode) decides whether the backdrop is drawn and which
 * of ModifierLambda 27, 28 and 29 apply. showControls decides whether the backdrop and the content
 * are padded above the bottom sheet and clipped to the shape.
 */
package app.playback2

import android.support.v4.media.session.e_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import callbacks.ModifierLambda
import modifiers.applyIf
import uikit.ColoredContainer
import player.ui.FullPlayerUIModel
import player.ui.PlayerControlBarUIModel

class PlayerLayoutContent(val episode: FullPlayerUIModel?, val modifier: RoundedCornerShape, val showControls: MutableState<Boolean>, val bottomSheetHeight: MutableState<Dp>, val playerState: MutableState<FullPlayerUIState>, val viewModel: PlayerHost, val chaptersState: PlayerControlBarUIModel, val isLoading: MutableState<PlayerScreenState>, val sheetState: MutableState<Boolean>, val transcriptState: MutableState<*>, val searchState: MutableState<*>, val highlightState: MutableState<*>) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize().applyIf(e_2.E(episode), ModifierLambda(27))
        ) {
            val skipBackdrop = e_2.E(episode)
            if (!skipBackdrop) {
                // Both padding lambdas are remembered only on the shape. The sheet height is read
                // from its MutableState when the lambda runs, so height changes need no rebuild.
                val backdropPadding = remember(modifier) { BottomSheetPaddingLambda(modifier, bottomSheetHeight, 0) }
                GradientBackgroundImage(
                    Modifier.applyIf(showControls.value, backdropPadding),
                    if (episode != null) episode.details.posterUrl else null,
                    playerState.value.artworkColors
                )
            }
            val contentPadding = remember(modifier) { BottomSheetPaddingLambda(modifier, bottomSheetHeight, 1) }
            // Exactly one of ModifierLambda 28 and 29 applies, since their conditions are opposite
            // results of e_2.E(episode).
            Box(
                modifier = Modifier.fillMaxSize()
                    .applyIf(showControls.value, contentPadding)
                    .applyIf(!e_2.E(episode), ModifierLambda(28))
                    .applyIf(e_2.E(episode), ModifierLambda(29))
            ) {
                ColoredContainer(null, Color.Black) {
                    // The arguments map to the player constructor, so isLoading fills the
                    // screen-state parameter and sheetState the collapsed flag.
                    PlayerContentLambda(
                        episode,
                        viewModel,
                        chaptersState,
                        showControls,
                        isLoading,
                        sheetState,
                        transcriptState,
                        searchState,
                        playerState,
                        highlightState
                    )()
                }
            }
        }
    }
}
