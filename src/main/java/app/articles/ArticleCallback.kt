package app.articles

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/** The article screen's event handlers ([kind]): 0 follows a navigation event, 1 shares the article's link. */
class ArticleCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> FragmentEvents.navigate(fragment, value)
            else -> FragmentEvents.share(fragment, value)
        }
    }
}
