/*
 * Writes a fixed value, chosen by an integer kind, into a shared Compose state, and is used as a
 * no-argument callback. Each call stores HiddenState, IdleState, ErrorState, null, true or false,
 * or flips the current Boolean, and then returns Unit. Instances keep no state of their own, so
 * several instances with different kinds can drive the same requestState.
 */
package app.episode.flow

import androidx.compose.runtime.MutableState
import app.ui.compose4.ErrorState
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState

class DialogRequestResetAction(
    private val requestState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> requestState.value = HiddenState.INSTANCE
            1 -> requestState.value = HiddenState.INSTANCE
            2 -> requestState.value = null
            3 -> requestState.value = true
            // The flipping kinds 4, 5, 14 and 17 read the current value as a Boolean. If the state
            // holds null or one of the state objects, the cast throws ClassCastException before
            // anything is written.
            4 -> requestState.value = !(requestState.value as Boolean)
            5 -> requestState.value = !(requestState.value as Boolean)
            6 -> requestState.value = false
            7 -> requestState.value = false
            8 -> requestState.value = IdleState.INSTANCE
            9 -> requestState.value = IdleState.INSTANCE
            10 -> requestState.value = ErrorState.INSTANCE
            11 -> requestState.value = HiddenState.INSTANCE
            12 -> requestState.value = HiddenState.INSTANCE
            13 -> requestState.value = null
            14 -> requestState.value = !(requestState.value as Boolean)
            15 -> requestState.value = true
            16 -> requestState.value = false
            17 -> requestState.value = !(requestState.value as Boolean)
            18 -> requestState.value = HiddenState.INSTANCE
            19 -> requestState.value = HiddenState.INSTANCE
            20 -> requestState.value = HiddenState.INSTANCE
            21 -> requestState.value = HiddenState.INSTANCE
            22 -> requestState.value = IdleState.INSTANCE
            23 -> requestState.value = null
            24 -> requestState.value = HiddenState.INSTANCE
            25 -> requestState.value = null
            26 -> requestState.value = IdleState.INSTANCE
            27 -> requestState.value = IdleState.INSTANCE
            28 -> requestState.value = IdleState.INSTANCE
            else -> requestState.value = IdleState.INSTANCE
        }
        return Unit
    }
}
