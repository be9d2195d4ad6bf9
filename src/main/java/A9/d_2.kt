package A9

import androidx.compose.runtime.MutableState

/**
 * R8-merged show/hide callbacks on a remembered state: 1 shows the delete-all dialog (true), 2 and 26 hide a
 * boolean-held dialog (false), 0, 3 and 4 clear the event a sheet or dialog shows while it is set (null).
 */
class d_2(
    @JvmField val state: MutableState<*>?,
    @JvmField val which: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>?)!!.value = when (which) {
            1 -> true
            0, 3, 4 -> null
            else -> false
        }
    }
}
