package app.ui.compose

import androidx.compose.runtime.MutableState
import app.functions.ZeroArgFunction
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState
import app.ui.compose4.ErrorState

// Writes the value chosen by kind into state.
class StateResetAction(
    val state: MutableState<Any?>,
    val kind: Int,
) : ZeroArgFunction {
    /**
     * Every call overwrites the state, even when it already holds that value.
     */
    override fun invoke() {
        // Several kinds share a result, so the written value alone does not reveal the kind. Any
        // kind outside 0 to 28, negatives included, writes ErrorState.
        state.value = when (kind) {
            0 -> IdleState
            1 -> true
            2 -> false
            3 -> null
            4 -> null
            5 -> IdleState
            6 -> false
            7 -> ErrorState
            8 -> null
            9 -> IdleState
            10 -> HiddenState
            11 -> HiddenState
            12 -> HiddenState
            13 -> null
            14 -> HiddenState
            15 -> HiddenState
            16 -> ErrorState
            17 -> HiddenState
            18 -> null
            19 -> null
            20 -> IdleState
            21 -> null
            22 -> ErrorState
            23 -> HiddenState
            24 -> HiddenState
            25 -> HiddenState
            26 -> true
            27 -> IdleState
            28 -> IdleState
            else -> ErrorState
        }
    }
}
