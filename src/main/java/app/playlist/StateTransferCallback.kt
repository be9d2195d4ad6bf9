package app.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose4.ValueState

/**
 * The handler of a screen's options event ([kind] names the screen site): opens the remembered dialog slot
 * [dialog] with the event's value, or with the screen's current collected [state] when the event carries none.
 */
class StateTransferCallback(
    private val state: State<*>,
    private val dialog: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (dialog as MutableState<Any?>).value = ValueState(value?.takeUnless { it == Unit } ?: state.value)
    }
}
