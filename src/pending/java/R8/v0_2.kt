package R8

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

/**
 * R8-merged grid contents, told apart by [kind]: 15 = the interests grid ([items] the interest UI models,
 * [onItemClicked] the view model's onItemClicked): one interest item per entry.
 */
class v0_2(private val kind: Int, private val items: ArrayList<*>?, private val onItemClicked: Q8.n_2?) :
    (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = items.orEmpty()
        scope.items(list.size) { index ->
            app.ui.helpers.UiHelpers.InterestItem(list[index] as W9.a_2, onItemClicked, currentComposer, 0)
        }
    }
}
