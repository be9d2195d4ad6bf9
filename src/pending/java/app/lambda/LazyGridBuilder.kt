/*
 * Grid builder that casts its argument to LazyGridScope and registers one item per entry in items.
 * Kind 0 pairs ItemRowContent kind 0 with contentType ListItemLambda(19, items), and any other
 * kind uses ItemRowContent kind 1 with ListItemLambda(21, items).
 */
package app.lambda

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.compose.ListItemLambda

class LazyGridBuilder(val items: ArrayList<*>, val enabled: Boolean, val onItemAction: Function1<*, *>, val onItemClicked: Function1<*, *>, val onItemLongClicked: Function1<*, *>, val onSelect: Function1<*, *>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(top: Any?) {
        // An argument that is not a grid scope throws ClassCastException here.
        top as LazyGridScope
        // With an empty list, zero items are registered.
        val itemsSize = items.size
        when (kind) {
            0 -> {
                val lambda = ListItemLambda(19, items)
                val content = ItemRowContent(items, enabled, onItemAction, onItemClicked, onItemLongClicked, onSelect, 0)
                top.items(count = itemsSize, contentType = lambda, itemContent = content)
            }
            else -> {
                val lambda = ListItemLambda(21, items)
                val content = ItemRowContent(items, enabled, onItemAction, onItemClicked, onItemLongClicked, onSelect, 1)
                top.items(count = itemsSize, contentType = lambda, itemContent = content)
            }
        }
    }
}
