package app.audiobook

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/** The audio book screen's event handlers ([kind]): 0 shares the book's link, 1 follows a navigation event. */
class AudioBookCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> FragmentEvents.share(fragment, value)
            else -> FragmentEvents.navigate(fragment, value)
        }
    }
}
