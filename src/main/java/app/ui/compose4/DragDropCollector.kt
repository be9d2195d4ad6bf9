/*
 * Turns a long-press drag into calls on TabDragState. Drag start records the item under the
 * pointer, each move passes its offset on, and end and cancel both call onDragInterrupted.
 */
package app.ui.compose4

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input body of the drag-and-drop list: a long press starts dragging an item.
 */
class DragDropCollector(
    private val dragDropState: TabDragState,
) {
    /**
     * Kind 2 falls to DragDropLambda's drag-start branch.
     */
    private val dragItemsCollector2 = DragDropLambda(2, dragDropState)

    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectDragGesturesAfterLongPress(
            onDragStart = { offset -> dragItemsCollector2(offset) },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() },
            onDrag = { change, offset ->
                change.consume()
                dragDropState.onDrag(offset)
            },
        )
    }
}
