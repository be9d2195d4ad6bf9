package app.playback2

import app.screens.PhoneAuthenticationViewModel
import app.screens.PhoneUIState
import h7.UiText

/**
 * A one-shot message for the screen ([message]); [kind] says how it is shown (3: an error message).
 */
class MessageEffect(val message: UiText, val kind: Int)

/**
 * The phone sign-in screen's state steps that PlayerFunctionAdapter applies: 18 ends the code
 * request (no send action pending, so the button is usable again). Other kinds leave the state as is.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        18 -> (state as PhoneUIState).copy(sendCodeAction = null)
        else -> state
    }
}

/**
 * A failed phone sign-in step: [reducer] updates the state ([silent]: without notifying the screen),
 * and [effect]'s message goes to the screen's diagnostics log (PhoneUIState has no message slot yet).
 */
fun PhoneAuthenticationViewModel.updateUi(silent: Boolean, effect: MessageEffect, reducer: (Any?) -> Any?) {
    updateStateInternal(silent) { state -> reducer(state) }
    val text = effect.message.text ?: effect.message.resId?.toString().orEmpty()
    crashReportingService.logMessage(tag, "message(${effect.kind}): $text")
}
