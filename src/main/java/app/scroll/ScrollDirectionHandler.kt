package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The library pager's nested-scroll connection (PodcastScreen): every scroll of a page's list asks [shouldReset]
 * with the vertical delta, and runs [reset] (which shows the tab row) when it answers true. It consumes nothing.
 */
class ScrollDirectionHandler(
    private val reset: Function0<*>,
    private val shouldReset: Function1<Any?, Any?>,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (shouldReset(available.y) == true) reset()
        return Offset.Zero
    }
}
