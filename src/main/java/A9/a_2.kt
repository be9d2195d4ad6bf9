package A9

import androidx.compose.runtime.MutableState

/**
 * R8-merged event consumers (0 share sheet, 1 music dialog, 2 pending history dialog, 21 dialog): each keeps
 * the consumed event in its captured state, which the screen shows while it is set.
 */
class a_2(
    @JvmField val state: MutableState<*>,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (state as MutableState<Any?>).value = p1
    }
}
