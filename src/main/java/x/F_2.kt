package x

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** Drag-gesture helpers (DragGestureDetector): mouse slop ratio, long-press wait, drag loop. */
object F_2 {
    /** Mouse slop over default touch slop: 0.125.dp / 18.dp. */
    @JvmField
    val a: Float = 0.125f / 18f

    @JvmStatic
    suspend fun b(scope: AwaitPointerEventScope, pointerId: PointerId): PointerInputChange? =
        scope.awaitLongPressOrCancellation(pointerId)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: Any): Boolean =
        scope.drag(pointerId, onDrag as (PointerInputChange) -> Unit)
}
