/*
 * This Composable passes all its text-field settings unchanged to m. That includes the content
 * lambda, which is handed on and not invoked here. It keeps no state and adds no logic.
 */
package app.ui.compose4

import H.i0_2
import P0.M_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.widget.m
import app.persistentmap.a_2
import o0.U_2

@Composable
fun LabeledTextFieldContent(
    label: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    maxLines: Int,
    textStyle: i0_2,
    enabled: Boolean,
    minLines: Int,
    colors: U_2,
    maxLength: Int?,
    fontSize: Long,
    placeholder: String?,
    singleLine: Boolean,
    readOnly: Boolean,
    onExpanded: () -> Unit,
    shape: a_2,
    content: @Composable () -> Unit,
    visualTransformation: M_2
) {
    // Arguments are passed by name, so this function's parameter order is free. A nullable
    // maxLength or placeholder goes through as given, with no default filled in.
    m(
        label = label,
        onValueChanged = onValueChanged,
        modifier = modifier,
        maxLines = maxLines,
        textStyle = textStyle,
        enabled = enabled,
        minLines = minLines,
        colors = colors,
        maxLength = maxLength,
        fontSize = fontSize,
        placeholder = placeholder,
        singleLine = singleLine,
        readOnly = readOnly,
        onExpanded = onExpanded,
        shape = shape,
        content = content,
        visualTransformation = visualTransformation
    )
}
