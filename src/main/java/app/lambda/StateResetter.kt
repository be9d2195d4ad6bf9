/*
 * Writes one fixed value into the state holder it was built with, chosen by kind each time it is
 * invoked, so one class can serve as many separate no-argument reset or show actions. The values
 * are idle, hidden or error markers, null, a boolean, or a ValueState wrapping a notification
 * dialog type.
 */
package app.lambda

import app.download.NotificationDialogType
import app.functions.ZeroArgFunction
import app.ui.compose4.ErrorState
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState
import app.ui.compose4.ValueState

class StateResetter(val state: V.W_2<Any?>, val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any {
        // Kind 13 is the only one that writes true; any kind above 28 or below 0 falls to the else
        // branch and writes null.
        when (kind) {
            0 -> state.value = IdleState.INSTANCE
            1 -> state.value = null
            2 -> state.value = null
            3 -> state.value = IdleState.INSTANCE
            4 -> state.value = IdleState.INSTANCE
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = IdleState.INSTANCE
            8 -> state.value = null
            9 -> state.value = IdleState.INSTANCE
            10 -> state.value = null
            11 -> state.value = IdleState.INSTANCE
            12 -> state.value = null
            13 -> state.value = true
            14 -> state.value = false
            15 -> state.value = false
            // Kinds 16, 17, 19 and 20 each select one dialog type, while kind 18 between them
            // resets to idle instead.
            16 -> state.value = ValueState(NotificationDialogType.Like)
            17 -> state.value = ValueState(NotificationDialogType.Mention)
            18 -> state.value = IdleState.INSTANCE
            19 -> state.value = ValueState(NotificationDialogType.Follow)
            20 -> state.value = ValueState(NotificationDialogType.NewEpisodes)
            21 -> state.value = ErrorState.INSTANCE
            22 -> state.value = false
            23 -> state.value = HiddenState.INSTANCE
            24 -> state.value = HiddenState.INSTANCE
            25 -> state.value = HiddenState.INSTANCE
            26 -> state.value = null
            27 -> state.value = IdleState.INSTANCE
            28 -> state.value = IdleState.INSTANCE
            else -> state.value = null
        }
        return Unit;
    }
}
