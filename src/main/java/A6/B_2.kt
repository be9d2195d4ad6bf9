@file:Suppress("UNCHECKED_CAST")
package A6

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * R8-merged one-argument lambdas, told apart by [kind]:
 * 13 = the rating row's selection ([a] the rating handler, [b] the rating state): the picked rating becomes the
 * shown one;
 * 28 = the content of a categorised-episodes grid ([a] the categories, [b] the click callback): one category card
 * per item.
 */
class B_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            13 -> (b as MutableState<Any?>).value = arg
            28 -> {
                val items = (a as List<*>?).orEmpty()
                val onItemClicked = b as Function1<*, *>
                (arg as LazyGridScope).items(items.size) { index ->
                    app.ui.helpers.UiHelpers.CategoryCard(
                        null, items[index] as S8.a_2, onItemClicked, currentComposer, 0,
                    )
                }
            }
        }
        return Unit
    }
}
