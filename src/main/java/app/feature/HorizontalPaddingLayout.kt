/*
 * Lets content measure wider than its parent allows by adding twice a padding to the maximum
 * width.
 */
package app.feature

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.callbacks.ScopeAction

/**
 * Measures the content wider than the incoming maximum width by twice [horizontalPadding].
 */
class HorizontalPaddingLayout(
    val horizontalPadding: Dp,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        p0: MeasureScope,
        p1: Measurable,
        p2: Constraints,
    ): MeasureResult {
        val maxW = p2.maxWidth
        val addedPx = with(p0) { horizontalPadding.roundToPx() } * 2
        val w = addedPx + maxW
        // Example: with a maxWidth of 360px, 16dp at density 2 gives 32px, doubled to 64, so the
        // child may measure up to 424px. The layout then reports the child's own size.
        val placeable = p1.measure(p2.copy(maxWidth = w))
        return p0.layout(placeable.width, placeable.height, emptyMap(), ScopeAction(placeable, 22))
    }
}
