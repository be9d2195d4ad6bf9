/*
 * Adapts a flat, positional call into a LazyRow call. Each null argument is replaced with a
 * LazyRow default, and the content is cast to a list-scope builder. The composable body is built
 * as a lambda and invoked directly with the caller's composer.
 */
package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy lists called from lowered code. */
object ListComponents {
    /**
     * LazyRow: [content] is the `LazyListScope.() -> Unit` that adds the items. A null argument
     * takes LazyRow's default; bit 6 of [default] set = user scrolling takes its default (on).
     */
    @JvmStatic
    fun lazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // This cast checks only that content is a one-argument function; a lambda with another
        // receiver type fails later, when LazyRow calls it.
        val items = content as LazyListScope.() -> Unit
        // Example: default = 64 has bit 6 set, so scrolling stays on even when userScrollEnabled
        // is false.
        val body: @Composable () -> Unit = {
            val listState = state ?: rememberLazyListState()
            val scrollEnabled = if (default and (1 shl 6) != 0) true else userScrollEnabled
            val padding = contentPadding ?: PaddingValues(0.dp)
            val arrangement = horizontalArrangement ?: Arrangement.Start
            val alignment = verticalAlignment ?: Alignment.Top
            if (flingBehavior != null) {
                // reverseLayout is always passed as false.
                LazyRow(modifier ?: Modifier, listState, padding, false, arrangement, alignment, flingBehavior, scrollEnabled, content = items)
            } else {
                // Without a fling behavior the argument is left out, so LazyRow uses its own
                // default.
                LazyRow(modifier ?: Modifier, listState, padding, false, arrangement, alignment, userScrollEnabled = scrollEnabled, content = items)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
