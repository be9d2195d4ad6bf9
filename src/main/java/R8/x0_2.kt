package R8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * R8-merged SharedTransitionLayout contents of UiHelpers' blurred lists: a grid of cards (columns of at least
 * minWidth dp, in gridState) blurred by blurRadius; a click on a card calls the primary action with its item,
 * a long click focuses it (focusedItem). While an item is focused it is shown over the grid: a click on it
 * calls the secondary action, its more button the tertiary one, a click beside it clears the focus.
 * 0 = BlurredPodcastsList (a, b, c = primary, secondary, tertiary action); 1 = BlurredShowsList (a = the
 * itemState, passed on unread; b, c = primary, secondary action). The graphics layer and visibleCount are
 * passed on unread.
 */
class x0_2(
    @JvmField val minWidth: Float,
    @JvmField val modifier: Any?,
    @JvmField val graphicsLayer: Any?,
    @JvmField val gridState: Any?,
    @JvmField val blurRadius: Any?,
    @JvmField val items: List<*>?,
    @JvmField val visibleCount: Float,
    @JvmField val focusedItem: Any?,
    @JvmField val shape: Any?,
    @JvmField val itemWidth: Float,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val which: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val primary = if (which == 0) a else b
        val secondary = if (which == 0) b else c
        val tertiary = if (which == 0) c else null
        val focused = focusedItem as MutableState<Any?>
        val list = items.orEmpty()
        val cardShape = shape as Shape
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minWidth.dp),
                    modifier = ((modifier as Modifier?) ?: Modifier).blur((blurRadius as State<Float>).value.dp),
                    state = gridState as LazyGridState,
                ) {
                    items(list.size) { index ->
                        val item = list[index]
                        HolderCard(
                            item, itemWidth, onClick = { primary.call1(item) }, onLongClick = { focused.value = item },
                            shape = cardShape,
                        )
                    }
                }
                val current = focused.value
                if (current != null) {
                    Box(Modifier.fillMaxSize().clickable { focused.value = null }, contentAlignment = Alignment.Center) {
                        HolderCard(
                            current, itemWidth,
                            onClick = { focused.value = null; secondary.call1(current) },
                            onMore = if (tertiary != null) ({ focused.value = null; tertiary.call1(current) }) else null,
                            shape = cardShape,
                        )
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
