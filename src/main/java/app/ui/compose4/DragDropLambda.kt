package app.ui.compose4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Lambdas used by the drag-and-drop list, selected by [kind].
 */
fun DragDropLambda(kind: Int, dragDropState: TabDragState): (Any) -> Unit = when (kind) {
    // Moves the dragged item by the current drag offset
    0 -> { scope -> (scope as GraphicsLayerScope).translationY = dragDropState.draggingItemOffset }

    // Applies the animated offset of the previously dragged item
    1 -> { scope -> (scope as GraphicsLayerScope).translationY = dragDropState.previousItemOffset.value }

    // Drag start: finds the visible item under the pointer
    else -> { position ->
        val offset = position as Offset
        // Hit test on the pointer's y; the range is inclusive at both ends, so a y on a shared
        // boundary matches whichever item comes first.
        val item = dragDropState.lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..(it.offset + it.size) }
        // No item under the pointer leaves the drag state unchanged.
        if (item != null) {
            dragDropState.draggingItemIndex = item.index
            // Stored together with the index so both describe the same item at drag start.
            dragDropState.draggingItemInitialOffset = item.offset
        }
    }
}
