package A9

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import com.telberia.podcast.R

/**
 * R8-merged lazy-grid contents (0 = the empty series screen's suggestions grid): a grid of tiles under the
 * empty-state overlay, the first one the premium tile (lock icon and label) that opens [navigator]'s target, the
 * others empty background tiles.
 */
class i_2(
    private val navigator: Function0<*>,
    private val which: Int,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(TILE_COUNT) { index ->
            if (index == 0) {
                com.bumptech.glide.IconActionTile(R.drawable.ic_premium_lock, { navigator.invoke() }, currentComposer, 0)
            } else {
                com.bumptech.glide.IconActionTile(null, null, currentComposer, 0)
            }
        }
    }

    private companion object {
        /** Three rows of three 110dp tiles fill the 330dp the overlay covers. */
        const val TILE_COUNT = 9
    }
}
