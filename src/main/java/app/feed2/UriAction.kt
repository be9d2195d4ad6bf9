package app.feed2

import androidx.compose.runtime.MutableState
import app.library.ui.setPlayingState
import app.scroll.ScrollDirection

/**
 * A library page's scroll listener (PodcastPagerContent, one kind per page, 2 to 8): each reported scroll direction
 * updates the pager's "tab row hidden" flag (setPlayingState: forward hides, backward shows, idle keeps).
 */
class UriAction(private val hidden: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(direction: Any?): Any? = when (kind) {
        in 2..8 -> setPlayingState(hidden, direction as ScrollDirection?)
        else -> throw IllegalArgumentException("UriAction kind $kind")
    }
}
