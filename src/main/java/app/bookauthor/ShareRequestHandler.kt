package app.bookauthor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose4.ValueState

/**
 * The book author screen's share event handler ([kind] 2): the share request the event carries
 * becomes the screen's shown prompt (a ValueState), which shares it and clears itself. [screen]
 * is the screen state the request was raised from.
 */
class ShareRequestHandler(
    private val screen: State<*>,
    private val prompt: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(request: Any?) {
        prompt.value = ValueState(request)
    }
}
