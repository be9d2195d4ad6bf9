package R8

import androidx.compose.runtime.MutableState

/**
 * R8-merged dismiss callbacks on a remembered state: 5 closes an item menu (false); 12, 18, 26 and 29 clear the
 * dialog event the PriraRa and settings dialogs show while it is set (null); 4 puts the share sheet back to the
 * value it held when the callback was made (hidden).
 */
class V_2(
    @JvmField val state: MutableState<*>,
    @JvmField val which: Int,
) : Function0<Unit> {
    /** The state's value when the callback was made (it is remembered on first composition): the hidden sheet. */
    private val initial: Any? = state.value

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as MutableState<Any?>
        target.value = when (which) {
            5 -> false
            4 -> initial
            else -> null
        }
    }
}
