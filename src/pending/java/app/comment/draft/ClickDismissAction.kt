package app.comment.draft

import androidx.compose.runtime.MutableState
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState

class ClickDismissAction(
    private val onClick: () -> Unit,
    private val visibilityState: MutableState<Any>,
    private val kind: Int
) : () -> Unit {
    /**
     * Kinds 0 and 2 and unknown kinds update visibilityState before onClick runs. Kind 1 calls
     * onClick first, so onClick still sees the old value.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                visibilityState.value = false
                onClick()
            }

            1 -> {
                onClick()
                visibilityState.value = IdleState.INSTANCE
            }

            2 -> {
                visibilityState.value = HiddenState.INSTANCE
                onClick()
            }

            else -> {
                // Unknown kinds behave exactly like kind 0.
                visibilityState.value = false
                onClick()
            }
        }
    }
}
