/*
 * This Composable forwards its label, prefix, suffix, styling and callback arguments unchanged to
 * r and adds nothing of its own.
 */
package app.ui.compose4

import H.h0_2
import H.i0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.widget.r

@Composable
fun LabeledTextWrapper(
    label: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    prefix: String?,
    suffix: String?,
    enabled: Boolean,
    maxLines: Int,
    inputStyle: TextInputStyle,
    textStyle: i0_2,
    shape: h0_2
) {
    // Every argument is passed by name, so renaming a parameter here does not alter the call as
    // long as the argument names still match r.
    r(
        label = label,
        onValueChanged = onValueChanged,
        modifier = modifier,
        prefix = prefix,
        suffix = suffix,
        enabled = enabled,
        maxLines = maxLines,
        inputStyle = inputStyle,
        textStyle = textStyle,
        shape = shape
    )
}
