package app.playback2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/**
 * The padding reads bottomSheetHeight.value on each call, not at construction, so one remembered
 * instance follows later sheet-height changes.
 */
class BottomSheetPaddingLambda(val modifier: RoundedCornerShape, val bottomSheetHeight: MutableState<Dp>, val kind: Int) :
    (Modifier) -> Modifier {
    // Both kinds pad the content above the bottom sheet and clip it to the shape.
    override fun invoke(contentModifier: Modifier): Modifier = when (kind) {
        0 ->
            contentModifier.padding(bottom = bottomSheetHeight.value).clip(modifier)

        else ->
            contentModifier.padding(bottom = bottomSheetHeight.value).clip(modifier)
    }
}
