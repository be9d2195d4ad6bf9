package app.ui.compose4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset

/**
 * Lambdas working on a vertical offset state, selected by [kind].
 */
fun OffsetModifierLambda(
    kind: Int,
    offsetState: MutableFloatState,
): (Any) -> Any = when (kind) {
    // Vertical offset taken from the state
    0 -> { _ -> IntOffset(0, offsetState.floatValue.toInt()) }
    // Resets the offset
    else -> { _ ->
        offsetState.floatValue = 0f
        // The lambda type is (Any) -> Any, so Unit is returned explicitly as the result.
        Unit
    }
}
