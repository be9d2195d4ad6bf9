package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.compose4.ValueState
import com.telberia.podcast.R

/**
 * A click that needs two captured values ([kind] names the screen site): 19 opens the remembered dialog slot
 * [second] showing [first] (the screen's UI state); 27 opens the signed-in user's own profile from the fragment
 * [first].
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> try {
                NavHostFragment.findNavController(first as Fragment)
                    .navigate(R.id.userTimelineProfileFragment, bundleOf("isMyProfile" to true))
            } catch (e: IllegalStateException) {
                // Not in the navigation host.
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = ValueState(first)
            }
        }
    }
}
