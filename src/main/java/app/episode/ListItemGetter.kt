/*
 * A Function1 whose behavior depends on kind. Kind 6 takes a ListBuilderScope and places each item
 * through it, while every other kind treats the argument as an index into items.
 */
package app.episode

import app.action.ListBuilderScope
import app.action.ListItemData
import java.util.ArrayList

class ListItemGetter(private val kind: Int, private val items: ArrayList<*>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Number, and the index must lie within items or the list access
                // throws. The call returns null.
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
            1 -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
            // Places every item at the origin
            6 -> {
                // Every element must be a ListItemData or the cast throws partway through
                // placement. The branch returns Unit.
                val listBuilderScope = p1 as ListBuilderScope
                val size = items.size
                var i = 0
                while (i < size) {
                    val element = items[i] as ListItemData
                    listBuilderScope.place(element, 0, 0)
                    i++
                }
                return kotlin.Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
