package app.podcast

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import app.ui.compose4.ValueState

/**
 * A click of a details screen ([fragment]) that opens one of its remembered bottom sheets ([sheet]: the options
 * or the sort sheet, by [kind]) showing the clicked value (the screen itself for a click without one).
 */
class PodcastSheetCallback(
    private val fragment: Fragment,
    private val sheet: MutableState<*>,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (sheet as MutableState<Any?>).value = ValueState(value ?: fragment)
    }
}
