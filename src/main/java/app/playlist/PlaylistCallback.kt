package app.playlist

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/**
 * The playlist screen's event and click handlers ([kind]): 0 follows a navigation event, 1 goes back, 2 opens a
 * clicked episode.
 */
class PlaylistCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> FragmentEvents.navigate(fragment, value)
            1 -> FragmentEvents.back(fragment)
            else -> FragmentEvents.openItem(fragment, value, FragmentEvents.ItemKind.Episode)
        }
    }
}
