/*
 * Measures a lazy list for one layout pass. It turns the content padding into pixels per side,
 * shrinks the incoming constraints by it, and gets the current item provider from the provider
 * lambda. It reads the first visible item and its offset from the LazyListState without snapshot
 * read tracking. It then passes those values, the main-axis arrangement's spacing, the pinned
 * items and the sticky header indexes to measureLazyList. Finally it wraps the measured content
 * size plus padding in a layout and writes the result back into the state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.measureLazyList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import kotlinx.coroutines.CoroutineScope

/**
 * A lazy list's measure policy (rememberLazyListMeasurePolicy's lambda, R8 name), never reversed and with no items
 * kept beyond the bounds: measures the visible items of [itemProvider]'s list from [state]'s scroll position inside
 * [contentPadding], spaced by the arrangement of the list's axis, and hands the result back to [state].
 */
internal class q_2(
    private val state: LazyListState,
    private val isVertical: Boolean,
    private val contentPadding: PaddingValues,
    private val itemProvider: Function0<*>,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val stickyHeadersEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val graphicsContext: GraphicsContext,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalAlignment: Alignment.Vertical?,
) : (LazyLayoutMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: LazyLayoutMeasureScope, containerConstraints: Constraints): MeasureResult = with(scope) {
        // Builds a Constraints from the same packed value, so it equals containerConstraints.
        val constraints = containerConstraints.value.let { Constraints(it) }
        // Registers this pass with the state's measurement invalidator, so the state can later ask
        // for a fresh measure.
        state.measurementScopeInvalidator.attachToScope()
        // True once the state has seen a lookahead pass, or when this pass is itself a lookahead
        // pass.
        val isInLookaheadScope = state.hasLookaheadPassOccurred || isLookingAhead
        // Throws when the scrolling axis is unbounded, for example a vertical list placed inside
        // another vertically scrolling container.
        checkScrollableContainerConstraints(constraints, if (isVertical) Orientation.Vertical else Orientation.Horizontal)
        // Vertical lists read the cross-axis sides as absolute left and right; horizontal lists
        // read start and end, which follow the layout direction.
        val startPadding = if (isVertical) {
            contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
        } else {
            contentPadding.calculateStartPadding(layoutDirection).roundToPx()
        }
        val endPadding = if (isVertical) {
            contentPadding.calculateRightPadding(layoutDirection).roundToPx()
        } else {
            contentPadding.calculateEndPadding(layoutDirection).roundToPx()
        }
        val topPadding = contentPadding.calculateTopPadding().roundToPx()
        val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()
        // Worked example for a vertical list with top 16px and bottom 8px: total 24, before 16,
        // after 8.
        val totalVerticalPadding = topPadding + bottomPadding
        val totalHorizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
        val beforeContentPadding = if (isVertical) topPadding else startPadding
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding
        // Both maxima shrink by the padding; an 800px max height with 24px of vertical padding
        // leaves 776px for items.
        val contentConstraints = constraints.offset(-totalHorizontalPadding, -totalVerticalPadding)

        // The lambda is read on every measure, so content changes reach this pass; it must return
        // a LazyListItemProvider or the cast throws.
        val provider = itemProvider.invoke() as LazyListItemProvider
        // Gives the item scope the content area, which fill-parent-size item modifiers measure
        // against.
        provider.itemScope.setMaxSize(contentConstraints.maxWidth, contentConstraints.maxHeight)

        // A missing arrangement for the scrolling axis throws IllegalArgumentException before
        // anything is measured.
        val spacing = if (isVertical) {
            requireNotNull(verticalArrangement) { "null verticalArrangement when isVertical == true" }.spacing
        } else {
            requireNotNull(horizontalArrangement) { "null horizontalAlignment when isVertical == false" }.spacing
        }
        val spaceBetweenItems = spacing.roundToPx()
        val itemsCount = provider.itemCount
        // Uses the unshrunk max size minus padding, for example 800 - 24 = 776 for the vertical
        // case above.
        val mainAxisAvailableSize = if (isVertical) {
            constraints.maxHeight - totalVerticalPadding
        } else {
            constraints.maxWidth - totalHorizontalPadding
        }
        val visualItemOffset = IntOffset(startPadding, topPadding)
        val layoutDirection = layoutDirection

        // Each measured item gets its padding, alignments and offset from this pass; with 5 items,
        // index 4 gets spacing 0 and indexes 0 to 3 get spaceBetweenItems, so there is no trailing
        // gap.
        val measuredItemProvider = object : LazyListMeasuredItemProvider(contentConstraints, isVertical, provider, this) {
            override fun createItem(
                index: Int,
                key: Any,
                contentType: Any?,
                placeables: List<Placeable>,
                constraints: Constraints,
            ): LazyListMeasuredItem = LazyListMeasuredItem(
                index = index,
                placeables = placeables,
                isVertical = isVertical,
                horizontalAlignment = horizontalAlignment,
                verticalAlignment = verticalAlignment,
                layoutDirection = layoutDirection,
                reverseLayout = false,
                beforeContentPadding = beforeContentPadding,
                afterContentPadding = afterContentPadding,
                spacing = if (index == itemsCount - 1) 0 else spaceBetweenItems,
                visualOffset = visualItemOffset,
                key = key,
                contentType = contentType,
                animator = state.itemAnimator,
                constraints = constraints,
            )
        }

        val firstVisibleItemIndex: Int
        val firstVisibleScrollOffset: Int
        // Reads happen without observation, so scroll position changes do not re-trigger this
        // measure by themselves; if the former first item's key moved, its new index is used
        // instead.
        Snapshot.withoutReadObservation {
            firstVisibleItemIndex = state.updateScrollPositionIfTheFirstItemWasMoved(provider, state.firstVisibleItemIndex)
            firstVisibleScrollOffset = state.firstVisibleItemScrollOffset
        }
        // Indices the list keeps composed even when they lie outside the visible range.
        val pinnedItems = provider.calculateLazyLayoutPinnedIndices(state.pinnedItems, state.beyondBoundsInfo)
        // A lookahead pass, or a list outside any lookahead scope, consumes the pending scroll;
        // the approach pass after a lookahead replays only the delta recorded between passes.
        val scrollToBeConsumed = if (isLookingAhead || !isInLookaheadScope) state.scrollToBeConsumed else state.scrollDeltaBetweenPasses
        // With sticky headers disabled no index is treated as a header.
        val headerIndexes = if (stickyHeadersEnabled) provider.headerIndexes else emptyList()

        // The size callback adds the padding back and clamps it: 500px of content plus 24px gives
        // 524 under an 800px max, and 900 plus 24 is clamped to 800; the state then takes the
        // result as the current layout.
        measureLazyList(
            itemsCount,
            measuredItemProvider,
            mainAxisAvailableSize,
            beforeContentPadding,
            afterContentPadding,
            spaceBetweenItems,
            firstVisibleItemIndex,
            firstVisibleScrollOffset,
            scrollToBeConsumed,
            contentConstraints,
            isVertical,
            headerIndexes,
            verticalArrangement,
            horizontalArrangement,
            false,
            this,
            state.itemAnimator,
            0,
            pinnedItems,
            isInLookaheadScope,
            isLookingAhead,
            state.postLookaheadLayoutInfo,
            coroutineScope,
            state.placementScopeInvalidator,
            graphicsContext,
        ) { width, height, placement ->
            layout(
                constraints.constrainWidth(width + totalHorizontalPadding),
                constraints.constrainHeight(height + totalVerticalPadding),
                emptyMap(),
                placement,
            )
        }.also { state.applyMeasureResult(it, isLookingAhead) }
    }
}
