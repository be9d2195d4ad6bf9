@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package L

import V0.x_2

/**
 * A text field's selection state: the current value and the handle it shows. [a] moves one end of the selection to
 * [position] (a character offset) and returns the new packed range; [n] sets the handle state.
 */
class L_2(@JvmField var value: x_2? = null) {
    @JvmField
    var handleState: H.Y_2 = H.Y_2.None

    fun n(state: H.Y_2) {
        handleState = state
    }

    /** Whether the field takes a selection at all. */
    @JvmField
    var enabled: Boolean = true

    /** The field's state (text layout, toolbar); null until the field is laid out. */
    @JvmField
    var d: androidx.compose.foundation.text.LegacyTextFieldState? = null

    /** Requested when a mouse selection starts. */
    @JvmField
    var i: androidx.compose.ui.focus.FocusRequester? = null

    /** Where the current drag began. */
    var l: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero

    /** The character offset the last drag step resolved to; -1 before the first step. */
    @JvmField
    var q: Int = -1

    /** enabled */
    fun h(): Boolean = enabled

    /** The current value (an empty one before the field gives its first). */
    fun j(): x_2 = value ?: x_2()

    /** Enters selection mode: shows or hides the floating toolbar and hides the handles until the drag picks one. */
    fun f(showFloatingToolbar: Boolean) {
        d?.showFloatingToolbar = showFloatingToolbar
        n(H.Y_2.None)
    }

    companion object {
        @JvmStatic
        fun a(
            manager: L_2,
            value: x_2,
            position: Long,
            isStartOfSelection: Boolean,
            previousHandleWasStart: Boolean,
            adjustment: B2.s_2,
            isTouch: Boolean,
        ): Long {
            val length = value.text.length
            val offset = position.coerceIn(0L, length.toLong()).toInt()
            val current = value.selection
            // A new selection starts collapsed at the offset; a drag keeps the start and moves the end.
            val start = if (isStartOfSelection) offset else current.start
            val raw = adjustment.adjust(P0.L_2.pack(start, offset))
            val newStart = P0.L_2.e(raw).coerceIn(0, length)
            val newEnd = P0.L_2.d(raw).coerceIn(0, length)
            manager.value = value.copy(selection = androidx.compose.ui.text.TextRange(newStart, newEnd))
            return P0.L_2.pack(newStart, newEnd)
        }
    }
}
