package ae

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * f_2.s (the blurred lists' scroll-end listener): calls onScrollEnd each time the grid in [state] scrolls to
 * its last item. The callers do not show what onScrollEnd receives; it is called with Unit.
 */
object ScrollEndEffect {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun attach(state: Any?, onScrollEnd: Function1<*, *>, composer: Composer, changed: Int) {
        val gridState = state as LazyGridState
        val callback = onScrollEnd as Function1<Any?, Any?>
        val body: @Composable () -> Unit = {
            LaunchedEffect(gridState, callback) {
                snapshotFlow {
                    val info = gridState.layoutInfo
                    info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
                }.distinctUntilChanged().filter { it }.collect { callback.invoke(Unit) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
