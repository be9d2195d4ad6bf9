package A9

import androidx.compose.runtime.MutableState

/**
 * R8-merged show/hide callbacks on a remembered state: 1 shows the delete-all dialog (true), 2 and 26 hide a
 * boolean-held dialog (false), 3 and 4 clear the event a dialog shows while it is set (null), 0 puts a
 * share sheet back to the value it held when the callback was made (hidden).
 */
class d_2(
    @JvmField val state: MutableState<*>?,
    @JvmField val which: Int,
) : Function0<Unit> {
    /** The state's value when the callback was made (it is remembered on first composition): the hidden sheet. */
    private val initial: Any? = state?.value

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = (state as MutableState<Any?>?)!!
        target.value = when (which) {
            1 -> true
            0 -> initial
            3, 4 -> null
            else -> false
        }
    }
}
