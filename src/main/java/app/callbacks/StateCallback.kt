package app.callbacks

import androidx.compose.runtime.MutableState
import app.ui.compose4.DialogState
import app.ui.compose4.ValueState

/**
 * A screen event's handler that opens a remembered slot ([kind] names the screen site): a dialog or sheet
 * slot (holding a [DialogState]) then holds the event's value as shown ([ValueState]); any other slot
 * (a nullable prompt such as the music-removal info) holds the value itself.
 */
class StateCallback(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val slot = state as MutableState<Any?>
        slot.value = if (slot.value is DialogState) ValueState(value) else value
    }
}
