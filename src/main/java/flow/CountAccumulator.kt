/*
 * Fold step that ignores the element and adds one, so 3 becomes 4.
 */
package flow

import app.coroutine.context.h_2

object CountAccumulator : (Int, h_2) -> Int {
    override fun invoke(count: Int, element: h_2): Int {
        return count + 1
    }
}
