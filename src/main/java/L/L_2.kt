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
