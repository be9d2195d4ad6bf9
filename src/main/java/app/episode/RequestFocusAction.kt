/*
 * Calls b on the focus requester when invoked. Both branches of the mode switch make the same
 * call.
 */
package app.episode

import androidx.compose.ui.focus.FocusRequester
import app.ui.helpers.b

internal class RequestFocusAction(
    private val focusRequester: FocusRequester,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> focusRequester.b()
            else -> focusRequester.b()
        }
    }
}
