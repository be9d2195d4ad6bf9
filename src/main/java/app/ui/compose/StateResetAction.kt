/*
 * Each invoke writes a fixed value, chosen by the integer kind, into the shared MutableState it
 * was built with.
 */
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
    override fun invoke() {
        // State is typed Any? because kinds write different shapes: the IdleState, ErrorState or
        // HiddenState singleton, a Boolean, or null, so readers of state must handle each of them.
        state.value = when (kind) {
            0 -> IdleState.INSTANCE
            1 -> true
            2 -> false
            3 -> null
            4 -> null
            5 -> IdleState.INSTANCE
            6 -> false
            7 -> ErrorState.INSTANCE
            8 -> null
            9 -> IdleState.INSTANCE
            10 -> HiddenState.INSTANCE
            11 -> HiddenState.INSTANCE
            12 -> HiddenState.INSTANCE
            13 -> null
            14 -> HiddenState.INSTANCE
            15 -> HiddenState.INSTANCE
            16 -> ErrorState.INSTANCE
            17 -> HiddenState.INSTANCE
            18 -> null
            19 -> null
            20 -> IdleState.INSTANCE
            21 -> null
            22 -> ErrorState.INSTANCE
            23 -> HiddenState.INSTANCE
            24 -> HiddenState.INSTANCE
            25 -> HiddenState.INSTANCE
            26 -> true
            // Any kind below 0 or above 28 reaches else, so kind 29 or -1 writes
            // ErrorState.INSTANCE, the same as kinds 7, 16 and 22.
            27 -> IdleState.INSTANCE
            28 -> IdleState.INSTANCE
            else -> ErrorState.INSTANCE
        }
    }
}
