/*
 * Runs one of several unrelated bodies over the same captured list, chosen by kind. Most kinds
 * treat the argument as an index, read that element of items and return null. Kinds 3, 5, 6, 25
 * and 26 treat the argument as a placement scope instead. They pass each element, cast to b0_2, to
 * a helper of a0_2 at offset 0,0 and return Unit.
 */
package app.ui.compose

import E0.a0_2
import E0.b0_2
import kotlin.jvm.functions.Function1

/** Item content-type lookups and placement blocks over [items]; [kind] selects which one runs. */
class ListItemLambda(
    private val kind: Int,
    private val items: ArrayList<*>,
) : Function1<Any?, Any?> {


    override fun invoke(

        index: Any?
    ): Any? {
        when(kind){
            // The element is read and then discarded, so these kinds always return null. An index
            // outside 0 until size throws from ArrayList.get.
            0,1,2,4,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,27,28->{
                items.get((index as Number).toInt())
                return null
            }
            3->{
                val scope = index as androidx.compose.ui.layout.Placeable.PlacementScope
                items.forEach { element -> a0_2.h(scope, element as b0_2, 0, 0) }
                return Unit
            }
            5,25->{
                val scope = index as androidx.compose.ui.layout.Placeable.PlacementScope
                items.forEach { element -> a0_2.g(scope, element as b0_2, 0, 0) }
                return Unit
            }
            6->{
                val scope = index as androidx.compose.ui.layout.Placeable.PlacementScope
                items.forEach { element -> a0_2.e(scope, element as b0_2, 0, 0) }
                return Unit
            }
            26->{
                val scope = index as androidx.compose.ui.layout.Placeable.PlacementScope
                // Walks the indices 0 to lastIndex explicitly. An empty list gives lastIndex -1,
                // so nothing is placed.
                items.lastIndex.also { last -> if (last >= 0) (0..last).forEach { a0_2.g(scope, items.get(it) as b0_2, 0, 0) } }
                return Unit
            }
            else->{
                items.get((index as Number).toInt())
                return null
            }
        }


    }
}
