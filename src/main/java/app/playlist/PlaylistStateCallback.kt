package app.playlist

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents
import app.ui.compose4.HiddenState

/**
 * The playlist screen's handlers that hold a state ([kind]): 0 follows the navigation target of a clicked header
 * option; 1 dismisses the remembered sheet slot [state] (the comments sheet).
 */
class PlaylistStateCallback(
    private val fragment: Fragment,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value != null) FragmentEvents.navigate(fragment, value)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = HiddenState.INSTANCE
            }
        }
    }
}
