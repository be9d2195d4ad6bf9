/*
 * When invoked with enabled true, calls c on the focus requester, then hides the focus manager if
 * one is present, and then runs onSendAction. When enabled is false it does nothing.
 */
package app.episode

import androidx.compose.ui.focus.FocusRequester
import app.ui.helpers.c

internal class FocusAndSendAction(
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val focusManager: H0.U0_2?,
    private val onSendAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            focusRequester.c()
            (focusManager as H0.q0_2?)?.hide()
            onSendAction()
        }
    }
}
