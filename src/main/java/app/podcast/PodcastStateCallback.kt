package app.podcast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose4.ValueState

/**
 * A click that opens a remembered dialog slot ([dialog], e.g. the unsubscribe confirmation) showing the screen's
 * current collected state ([state]); [kind] names the screen site.
 */
class PodcastStateCallback(
    private val state: State<*>,
    private val dialog: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (dialog as MutableState<Any?>).value = ValueState(state.value)
    }
}
