package R8

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8-merged one-argument lambdas, told apart by [kind]:
 * 15 = the interests grid's content ([first] the interest UI models, [second] the view model's onItemClicked):
 *   one interest item per entry;
 * 7 = a section list's scroll-to-top handler ([first] the composition's coroutine scope, [second] the list state):
 *   scrolls the list back to its first item when the event comes;
 * 4, 5, 6, 8 = a home section's item click ([first] the section's onItemClick, [second] the section UI model):
 *   passes the clicked item on to onItemClick.
 */
class v0_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            15 -> {
                val scope = p1 as LazyGridScope
                val list = (first as ArrayList<*>?).orEmpty()
                val onItemClicked = second as Q8.n_2?
                scope.items(list.size) { index ->
                    app.ui.helpers.UiHelpers.InterestItem(list[index] as W9.a_2, onItemClicked, currentComposer, 0)
                }
            }
            7 -> {
                val listState = second as LazyListState? ?: return
                (first as CoroutineScope).launch { listState.animateScrollToItem(0) }
            }
            else -> (first as Function1<Any?, Any?>).invoke(p1)
        }
    }
}
