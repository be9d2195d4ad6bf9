/*
 * Turns scroll movement of a lazy list into direction changes. attach casts its untyped state and
 * callback, then runs a LaunchedEffect keyed on both. The effect watches the first visible item's
 * index and offset through snapshotFlow and compares each position with the previous one.
 */
package ae

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import app.scroll.ScrollDirection

/**
 * f_2.r (the section lists' scroll-direction listener): calls onScrollDirectionChanged with FORWARD while the list in
 * [state] scrolls down (towards its end) and BACKWARD while it scrolls up, each time the direction changes.
 */
object ScrollDirectionEffect {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun attach(state: Any?, onScrollDirectionChanged: Function1<*, *>, composer: Composer, changed: Int) {
        val listState = state as LazyListState
        val callback = onScrollDirectionChanged as Function1<Any?, Any?>
        val body: @Composable () -> Unit = {
            LaunchedEffect(listState, callback) {
                // Starts from the position at launch, so snapshotFlow's first emission of that
                // same position counts as neither down nor up.
                var last = listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
                // Null until the first movement, so the first scroll in either direction is
                // reported.
                var lastDown: Boolean? = null
                snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                    .collect { position ->
                        val down = position.first > last.first ||
                            (position.first == last.first && position.second > last.second)
                        val up = position.first < last.first ||
                            (position.first == last.first && position.second < last.second)
                        last = position
                        // Unchanged positions report nothing. Going from (3, 40) to (3, 10) is up,
                        // and reports BACKWARD only if the last report was FORWARD or none.
                        if ((down || up) && lastDown != down) {
                            lastDown = down
                            callback.invoke(if (down) ScrollDirection.FORWARD else ScrollDirection.BACKWARD)
                        }
                    }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
