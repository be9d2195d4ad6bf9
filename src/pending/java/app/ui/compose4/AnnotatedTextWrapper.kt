/*
 * This Composable forwards every argument unchanged to l and keeps no state or logic of its own.
 */
package app.ui.compose4

import P0.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.widget.l

@Composable
fun AnnotatedTextWrapper(
    annotatedString: f_2,
    enabled: Boolean,
    pressIndicator: Modifier,
    durationMillis: Long,
    startIndex: Int,
    endIndex: Int,
    pressIndicatorState: Modifier,
    onExpanded: () -> Unit,
    onValueChanged: (String) -> Unit,
    annotations: Map<String, Any?>,
    expanded: Boolean
) {
    // Arguments are passed by name, so reordering this function's parameters does not change what
    // l receives. Keep the names in step with l's parameter names.
    l(
        annotatedString = annotatedString,
        enabled = enabled,
        pressIndicator = pressIndicator,
        durationMillis = durationMillis,
        startIndex = startIndex,
        endIndex = endIndex,
        pressIndicatorState = pressIndicatorState,
        onExpanded = onExpanded,
        onValueChanged = onValueChanged,
        annotations = annotations,
        expanded = expanded
    )
}
