/*
 * Picks the top spacer height from an image size: a size at or below threshold gives shortHeight
 * and anything above gives tallHeight. For example, with threshold 120, a size of 120dp gives
 * shortHeight and 121dp gives tallHeight.
 */
package app.home.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class SpacerHeightUpdater(
    val threshold: Float,
    val shortHeight: Float,
    val tallHeight: Float,
    val contentTopSpacerHeight: MutableState<Dp>
) : (Dp) -> Unit {
    override fun invoke(imageSize: Dp) {
        val newHeight = run {
            if (imageSize.value.compareTo(threshold) <= 0) shortHeight else tallHeight
        }
        contentTopSpacerHeight.value = Dp(newHeight)
    }
}
