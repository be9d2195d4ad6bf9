/*
 * Packs five single-argument operations into one function object, chosen by mode. Modes 0 and 1
 * run the same steps and differ only in whether target is read as a list or a grid scroll state;
 * both queue entries for two items starting at index. Mode 2 places list item data, mode 3 inserts
 * a collection into a list at index, and any other mode tries focus and hands the result back
 * through an object reference.
 */
package app.layout

import androidx.compose.foundation.lazy.layout.Y_2
import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.m0_2
import app.focus.FocusNode
import app.focus.FocusUtils
import app.grid.GridScrollState
import app.listbuilder.ListBuilderScope
import app.listbuilder.ListItemData
import app.snapshot.SnapshotKit
import kotlin.jvm.internal.Lambda

class LazyItemsAction : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val mode: Int

    @JvmField
    val index: Int

    @JvmField
    val target: Any?

    constructor(index: Int, collection: Collection<*>) : super(1) {
        // This constructor always gives mode 3, so the collection is inserted at index when the
        // function is called.
        this.mode = 3
        this.index = index
        this.target = collection
    }

    constructor(target: Any?, index: Int, mode: Int) : super(1) {
        this.mode = mode
        this.target = target
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as Y_2
                (target as ListScrollState).anchor
                // The snapshot and its read observer are captured first, and the result of
                // enterUnobserved goes straight into leaveUnobserved together with that observer.
                val snapshot = SnapshotKit.current()
                val observer = snapshot?.readObserver()
                SnapshotKit.leaveUnobserved(snapshot, SnapshotKit.enterUnobserved(snapshot), observer)
                // Covers two consecutive items, so index 5 gives items 5 and 6. When the handle is
                // null, nothing is added for either item.
                for (offset in 0 until 2) {
                    val itemIndex = index + offset
                    val constraints = b0_2.a
                    val prefetchState = scope.b
                    val handle = prefetchState.c
                    if (handle != null) {
                        scope.a.add(m0_2(handle, itemIndex, constraints, prefetchState.b))
                    }
                }
                return Unit
            }

            1 -> {
                // Same steps as mode 0, except that target is read as a grid scroll state.
                val scope = p1 as Y_2
                (target as GridScrollState).anchor
                val snapshot = SnapshotKit.current()
                val observer = snapshot?.readObserver()
                SnapshotKit.leaveUnobserved(snapshot, SnapshotKit.enterUnobserved(snapshot), observer)
                for (offset in 0 until 2) {
                    val itemIndex = index + offset
                    val constraints = b0_2.a
                    val prefetchState = scope.b
                    val handle = prefetchState.c
                    if (handle != null) {
                        scope.a.add(m0_2(handle, itemIndex, constraints, prefetchState.b))
                    }
                }
                return Unit
            }

            2 -> {
                val scope = p1 as ListBuilderScope
                // The last argument is the negated index, so index 40 places the data at (0, -40).
                ListBuilderScope.place(scope, target as ListItemData, 0, -index)
                return Unit
            }

            // Returns the Boolean from addAll. Inserting [x, y] at index 1 into [a, b] gives [a,
            // x, y, b].
            3 -> return (p1 as MutableList<Any?>).addAll(index, target as Collection<Any?>)
            else -> {
                // The result is written into the reference so the caller can read it after the
                // call, and a null result is returned as false.
                val result = FocusUtils.tryFocus(p1 as FocusNode, index)
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = result
                return result ?: false
            }
        }
    }
}
