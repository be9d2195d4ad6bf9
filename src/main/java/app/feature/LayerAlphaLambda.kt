/*
 * One callback type for two unrelated jobs chosen by kind: blurring drawn content through a
 * graphics layer, or building a seek state for the player.
 */
package app.feature

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.record
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.callbacks.ScopeAction
import app.playback2.PlayerUIState
import app.playback2.PlayerViewModel

/**
 * Two callbacks selected by [kind]: 0 draws the content into a blurred layer,
 * any other value scales the player state's duration by [scale].
 */
class LayerAlphaLambda(
    val owner: Any,
    val scale: Float,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            scope as ContentDrawScope
            val layer = owner as GraphicsLayer
            // Content is recorded into the layer before the blur is set and the layer is drawn.
            // scale is the blur radius on both axes, and Decal leaves the edges transparent.
            scope.record(layer, block = ScopeAction(scope, 23))
            layer.renderEffect = BlurEffect(scale, scale, TileMode.Decal)
            scope.drawLayer(layer)
            Unit
        }

        else -> {
            scope as PlayerUIState
            val viewModel = owner as PlayerViewModel
            // totalTime comes from the view model's current state, not from scope. For example,
            // 120000 × 0.25 = 30000, and toLong drops any fraction.
            scope.copy(
                currentTime = ((viewModel.currentState() as PlayerUIState).totalTime * scale).toLong(),
                isSeekingBySliding = true,
            )
        }
    }
}
