/*
 * Adapts scrollTo into an (index, offset) function. It bundles the captured flags, list state,
 * scope and shared index and offset states, then adds the call's own index and offset as the last
 * two arguments.
 */
package app.player.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ScrollToFunctionReference(
    private val animate: Boolean,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val smoothScroll: Boolean,
    private val offsetState: MutableFloatState,
    private val currentIndex: MutableIntState,
    private val targetIndex: MutableIntState,
    private val lastIndex: MutableIntState
) : Function2<Int, Float, Unit> {
    override fun invoke(index: Int, offset: Float) {
        scrollTo(
            animate,
            listState,
            scope,
            smoothScroll,
            offsetState,
            currentIndex,
            targetIndex,
            lastIndex,
            index,
            offset
        )
    }
}
