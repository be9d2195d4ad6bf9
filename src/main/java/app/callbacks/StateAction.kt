package app.callbacks

import androidx.compose.runtime.MutableState
import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState
import app.ui.compose4.ValueState

/**
 * A remembered click or dismiss of a screen's dialog or sheet slot ([kind] names the screen site): a hidden
 * slot is shown (app.sheets.SheetShown, a [ValueState]), a shown one is hidden; a prompt slot (not a
 * [DialogState]) is cleared.
 */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val slot = state as MutableState<Any?>
        val current = slot.value
        slot.value = when (current) {
            is HiddenState, is IdleState -> ValueState(Unit)
            is DialogState -> HiddenState.INSTANCE
            else -> null
        }
    }
}
