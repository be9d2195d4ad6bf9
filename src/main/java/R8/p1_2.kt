package R8

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8-merged content of the two-row episode grid (e_2.k): one episode card (e_2.j) per item of [list], ranked
 * by its position (1-based) when [showRanking], with the grid's callbacks.
 */
class p1_2(
    @JvmField val list: List<*>,
    @JvmField val showRanking: Boolean,
    @JvmField val onPlayClicked: Bd.c_2<Any?, Any?>?,
    @JvmField val onItemClicked: Bd.c_2<Any?, Any?>,
    @JvmField val onItemLongClicked: Bd.c_2<Any?, Any?>,
    @JvmField val onActionClicked: Bd.c_2<Any?, Any?>?,
    @JvmField val which: Int,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(list.size) { index ->
            com.bumptech.glide.e_2.j(
                list[index] as q8.b_2, (index + 1).toString(), showRanking, onPlayClicked, onItemClicked,
                onItemLongClicked, onActionClicked, Modifier.width(300.dp), currentComposer, 0,
            )
        }
    }
}
