package app.series

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/** The article series screen's event handlers ([kind]): 0 follows a navigation event, 1 shares the series' link. */
class SeriesCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> FragmentEvents.navigate(fragment, value)
            else -> FragmentEvents.share(fragment, value)
        }
    }
}
