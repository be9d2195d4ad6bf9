/*
 * Acts as a one-argument callback whose behavior is chosen by variant. Variant 0 draws a rounded
 * rectangle into the given DrawScope, using target as the draw style. Any other variant takes a
 * PlayerState and returns a copy moved to amount as the new position, with progress recomputed and
 * the change logged.
 */
package app.player.ui

import diagnostics.LoggerLocator
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import geometry.Corners
import logging.Logger
import player.PlayerState

class PlayerAction(val target: Any?, val variant: Int, val amount: Long) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val target = this.target
        when (variant) {
            0 -> {
                // Rounded background drawn behind the content
                val drawScope = arg as DrawScope
                val style = target as DrawStyle
                // The 10 is converted to pixels for the current density and used for both corner
                // radii, so the corners are circular.
                val radius = drawScope.toPx(10f)
                val cornerRadius = Corners.cornerRadius(radius, radius)
                DrawScope.drawRoundRectDefault(drawScope, amount, 0L, cornerRadius, style, 230)
                return Unit
            }
            else -> {
                val state = arg as PlayerState
                val position = amount
                // Float division by the state's duration, so 30000 of 120000 gives 0.25; a zero
                // duration yields Infinity or NaN rather than throwing.
                val progress = position.toFloat() / state.duration
                LoggerLocator.logger()
                val message = "fastForward() called changed from " + state.position + " to " + position
                Logger.log("PlayerViewModel", message)
                // The state is returned as a copy and not changed in place, so the caller decides
                // whether to store it.
                return state.copy(position = position, progress = progress)
            }
        }
    }
}
