/*
 * Acts as a one-argument callback whose behaviour depends on modeKey: in modes 0 and 1 it receives
 * a LazyGridScope and adds one grid item per stored list element, each drawn by a LazyListContent
 * built from the stored fields, while any other mode receives an ExpandState and updates the
 * sheet's shared MutableState values. The two secondary constructors fill the same seven fields
 * with different meanings, so what a field holds depends on which constructor built the instance.
 */
package app.lambda

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp
import app.details.compose.ItemIndexLambda
import app.ui.list.LazyListContent
import app.sheet.ExpandState
import app.style.GridItemStyle

/**
 * Builds grid content (modes 0 and 1) or reacts to a sheet's expand state (mode 2).
 * Mode 2 reuses the fields for the scroll callback and the sheet's states.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("UNCHECKED_CAST")
class GridContentBuilder private constructor(
    private val modeKey: Int,
    private val dimension: Float,
    private val source: Any,
    private val state: MutableState<*>,
    private val context: Any,
    private val options: Any,
    private val callback: Any,
) : Function1<Any, Unit> {

    /**
     * Sheet mode: the callback lands in source, expandState in state, currentHeight in context,
     * shouldEnableUserScroll in options and shouldScrollToTop in callback.
     */
    constructor(
        dimension: Float,
        onScrollEnabledChanged: Function1<Boolean, Unit>,
        expandState: MutableState<*>,
        currentHeight: MutableState<*>,
        shouldEnableUserScroll: MutableState<*>,
        shouldScrollToTop: MutableState<*>,
    ) : this(2, dimension, onScrollEnabledChanged, expandState, currentHeight, shouldEnableUserScroll, shouldScrollToTop)

    /**
     * unusedDimension is dropped and only dimension is kept. The caller's modeKey picks the
     * branch, and only 0 and 1 reach the grid branches.
     */
    constructor(
        items: List<Any?>,
        unusedDimension: Float,
        state: MutableState<*>,
        transitionScope: SharedTransitionScope,
        style: GridItemStyle,
        dimension: Float,
        onItemAction: Function<*>,
        modeKey: Int,
    ) : this(modeKey, dimension, items, state, transitionScope, style, onItemAction)

    override fun invoke(scope: Any) {
        when (modeKey) {
            0 -> {
                val grid = scope as LazyGridScope
                val items = source as List<Any?>
                // The item count is read from the list at call time, so items added to it later
                // are not counted until this runs again.
                grid.items(
                    count = items.size,
                    key = ItemIndexLambda(items, 9),
                    itemContent = composableLambdaInstance(
                        699646206,
                        true,
                        LazyListContent(
                            items,
                            state,
                            context as SharedTransitionScope,
                            options as GridItemStyle,
                            dimension,
                            callback,
                            items,
                            1,
                        ),
                    ),
                )
            }

            // Same as mode 0 except for the numbers passed to ItemIndexLambda and LazyListContent.
            1 -> {
                val grid = scope as LazyGridScope
                val items = source as List<Any?>
                grid.items(
                    count = items.size,
                    key = ItemIndexLambda(items, 10),
                    itemContent = composableLambdaInstance(
                        699646206,
                        true,
                        LazyListContent(
                            items,
                            state,
                            context as SharedTransitionScope,
                            options as GridItemStyle,
                            dimension,
                            callback,
                            items,
                            2,
                        ),
                    ),
                )
            }

            else -> {
                val expandState = scope as ExpandState
                val onScrollEnabledChanged = source as Function1<Boolean, Unit>
                val currentHeight = context as MutableState<Dp>
                val shouldEnableUserScroll = options as MutableState<Boolean>
                val shouldScrollToTop = callback as MutableState<Boolean>
                (state as MutableState<ExpandState>).value = expandState
                val isFullyExpanded = expandState == ExpandState.FULLY_EXPANDED
                // Scrolling needs the height to be within 100 of dimension: with dimension 800, a
                // height of 720 gives 720 ≥ 700 and enables it, while 650 does not.
                val reachedHeight = currentHeight.value.value.compareTo(dimension - 100) >= 0
                val enableScroll = isFullyExpanded && reachedHeight
                // The shared flag is written before the callback runs, so the callback sees a
                // state that matches its argument.
                shouldEnableUserScroll.value = enableScroll
                onScrollEnabledChanged(enableScroll)
                // Only COLLAPSED sets the flag; every other state clears it.
                shouldScrollToTop.value = expandState == ExpandState.COLLAPSED
            }
        }
    }
}
