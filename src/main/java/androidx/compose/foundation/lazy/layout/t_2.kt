/*
 * Wraps three lazy-layout entry points for callers that hold only untyped function objects, a
 * Composer and a changed flag. Each method casts its arguments back to the library's types. n
 * defers the work through composed. m and a build a composable lambda and invoke it directly with
 * the caller's composer. Reverse layout and reverse scrolling are always passed as false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Lazy layout building blocks (R8-merged facade) as the lowered LazyList calls them: [n] = lazyLayoutSemantics,
 * [m] = lazyLayoutBeyondBoundsModifier, [a] = LazyLayout; none of them reversed.
 */
@Suppress("UNCHECKED_CAST")
object t_2 {
    /** Modifier.lazyLayoutSemantics(itemProvider, state, orientation, userScrollEnabled, reverseScrolling = false). */
    @JvmStatic
    internal fun n(
        modifier: Modifier, itemProvider: Function0<*>, state: LazyLayoutSemanticState, orientation: Orientation,
        userScrollEnabled: Boolean,
    ): Modifier = modifier.composed {
        // Runs inside composed, so the semantics modifier is built in the composition where the
        // element is used. The function cast is unchecked: a provider returning another type fails
        // only when its result is used.
        Modifier.lazyLayoutSemantics(
            itemProvider as () -> LazyLayoutItemProvider, state, orientation, userScrollEnabled, false,
        )
    }

    /** Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout = false, ...), a composable. */
    @JvmStatic
    internal fun m(
        modifier: Modifier, state: LazyLayoutBeyondBoundsState, beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
        layoutDirection: LayoutDirection, orientation: Orientation, enabled: Boolean, composer: Composer, changed: Int,
    ): Modifier {
        // Marked composable so the beyond-bounds modifier can read composition state when it is
        // invoked below.
        val body: @Composable () -> Modifier = {
            modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, false, layoutDirection, orientation, enabled)
        }
        // Invokes the composable body with the caller's composer, so it joins the current
        // composition. The incoming changed flag is not forwarded; 0 is passed instead.
        return (body as (Composer, Int) -> Modifier)(composer, 0)
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    fun a(
        itemProvider: Function0<*>, modifier: Modifier, prefetchState: Any?,
        measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int,
    ) {
        // A null prefetchState is passed through as no prefetch state. The measure-policy cast is
        // unchecked and only fails when the layout measures.
        val body: @Composable () -> Unit = {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider,
                modifier,
                prefetchState as LazyLayoutPrefetchState?,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
