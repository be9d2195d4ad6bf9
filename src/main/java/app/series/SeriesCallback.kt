package app.series

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents
import app.bridge.askForAccess
import app.bridge.info
import app.home.model2.Article

/** The article series screen's event handlers ([kind]): 0 follows a navigation event (an article there: its row's play asks for its access), 1 shares the series' link. */
class SeriesCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is Article) askForAccess(fragment, value.mediaContentData, value.info.access) else FragmentEvents.navigate(fragment, value)
            else -> FragmentEvents.share(fragment, value)
        }
    }
}
