/*
 * Writes one integer measurement into the shared MutableIntState, picked by mode: 0 takes layout
 * coordinates, 1 and any mode above 2 take a text layout, and 2 takes layout coordinates. A
 * mismatched argument type makes the cast throw a ClassCastException.
 */
package app.player.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextLayoutResult

class MeasureStateUpdater(
    private val state: MutableIntState,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            // header height: measured height plus vertical position
            0 -> {
                val coordinates = result as LayoutCoordinates
                // For example, a height of 100 and a window y of 40.7 store 140, because toInt
                // truncates the position.
                state.intValue = coordinates.size.height + coordinates.positionInWindow().y.toInt()
            }
            1 -> {
                val textLayout = result as TextLayoutResult
                state.intValue = textLayout.lineCount
            }
            2 -> {
                val coordinates = result as LayoutCoordinates
                state.intValue = coordinates.size.width
            }
            else -> {
                val textLayout = result as TextLayoutResult
                state.intValue = textLayout.size.height
            }
        }
    }
}
