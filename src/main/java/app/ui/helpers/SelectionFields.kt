@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.ui.helpers

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.core.TypedWrapper

// Members of the text-selection types under their R8 names, as UiHelpers' mouse/touch selection gestures read them.

/** The mouse-selection observer's selection manager. */
val TypedWrapper.b: L.L_2 get() = target as L.L_2

/**
 * updateSelection of the mouse-selection observer: the pointer [position] is mapped to a character offset through
 * the field's text layout, the range widened by [adjustment] (word / paragraph), then handed to the manager.
 */
fun TypedWrapper.t(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
    val manager = b
    val layout = manager.d?.layoutResult
    val offset = layout?.getOffsetForPosition(position) ?: value.selection.end
    manager.q = offset
    val widen = B2.s_2 { raw -> widen(value.text, raw, adjustment) }
    updateMouseSelection(value, offset.toLong(), isStartOfSelection, widen)
}

/** Widens the packed range [raw] to whole words or paragraphs of [text]; SelectionAdjustment.None keeps it. */
private fun widen(text: String, raw: Long, adjustment: SelectionAdjustment): Long {
    val start = P0.L_2.e(raw).coerceIn(0, text.length)
    val end = P0.L_2.d(raw).coerceIn(0, text.length)
    val isBoundary: (Char) -> Boolean = when (adjustment) {
        SelectionAdjustment.Word -> { c -> !c.isLetterOrDigit() }
        SelectionAdjustment.Paragraph -> { c -> c == '\n' }
        else -> return raw
    }
    var from = minOf(start, end)
    var to = maxOf(start, end)
    while (from > 0 && !isBoundary(text[from - 1])) from--
    while (to < text.length && !isBoundary(text[to])) to++
    val range = if (start <= end) TextRange(from, to) else TextRange(to, from)
    return P0.L_2.pack(range.start, range.end)
}

/** The field state's text layout. */
fun LegacyTextFieldState.d() = layoutResult

/** requestFocus */
fun FocusRequester.b() = requestFocus()

/** The pointer-input scope itself (R8's field to its handler). */
val AwaitPointerEventScope.e: AwaitPointerEventScope get() = this

/** The event being handled. */
val AwaitPointerEventScope.D: PointerEvent get() = currentEvent

/** The text of a field value. */
val TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** The plain text of an annotated string. */
val androidx.compose.ui.text.AnnotatedString.a: String get() = text

/** freeFocus: the counterpart of [b] (requestFocus); the first commit's callers hide the keyboard right after it. */
fun FocusRequester.c() = freeFocus()
