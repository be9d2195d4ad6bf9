/*
 * Renders a clickable panel of fixed width inside an animated-visibility scope and hands its inner
 * content to PanelContentLambda. The width is size in dp and the height is 95 percent of the
 * available maximum. The panel is clipped to rounded corners, filled with the background colour
 * and padded horizontally before the content is drawn.
 */
package app.playback2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import lambdas.CallbackLambda
import uikit.PanelContainer
import player.ui.MiniPlayerUIModel
import player.ui.PlayerControlBarUIModel

class AnimatedPanelContent(val size: Float, val onClick: () -> Unit, val backgroundColor: Color, val item: MiniPlayerUIModel, val viewModel: PlayerViewModel, val state: PlayerControlBarUIModel, val textColor: Color, val accentColor: Color) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val sizedModifier = Modifier
            .width(size.dp)
            .fillMaxHeight(0.95f)
        // Remembered on onClick, so the same CallbackLambda instance is reused across
        // recompositions until a different click callback arrives.
        val onPanelClick = remember(onClick) { CallbackLambda(19, onClick) }
        PanelContainer(
            sizedModifier
                .clickable(onClick = onPanelClick)
                .clip(RoundedCornerShape(12))
                .background(backgroundColor, RectangleShape)
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        ) {
            // A new PanelContentLambda is built on every recomposition and invoked at once, and
            // the background colour is passed along with the item, view model and colours.
            PanelContentLambda(item, viewModel, state, textColor, accentColor, backgroundColor)()
        }
    }
}
