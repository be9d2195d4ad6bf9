package app.podcast

import androidx.compose.runtime.MutableState
import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState

/**
 * The dismiss of a details screen's remembered sheet or dialog slot ([kind] names the screen site): a sheet or
 * dialog slot (holding a [DialogState]) is hidden; a prompt slot (the music-removal info) is cleared.
 */
class SheetStateCallback(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val slot = state as MutableState<Any?>
        slot.value = if (slot.value is DialogState) HiddenState.INSTANCE else null
    }
}
