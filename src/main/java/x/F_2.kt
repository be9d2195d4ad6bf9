package x

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Drag-gesture helpers (DragGestureDetector): mouse slop ratio, long-press wait, drag loop. They take the
 * pointer scope as a plain argument, as the copied gesture code calls them; the calls still run inside
 * that scope's restricted coroutine.
 */
@Suppress("UNCHECKED_CAST")
object F_2 {
    /** Mouse slop over default touch slop: 0.125.dp / 18.dp. */
    @JvmField
    val a: Float = 0.125f / 18f

    private val longPress: suspend AwaitPointerEventScope.(PointerId) -> PointerInputChange? =
        { id -> awaitLongPressOrCancellation(id) }

    private val dragLoop: suspend AwaitPointerEventScope.(PointerId, (PointerInputChange) -> Unit) -> Boolean =
        { id, onDrag -> drag(id, onDrag) }

    @JvmStatic
    suspend fun b(scope: AwaitPointerEventScope, pointerId: PointerId): PointerInputChange? =
        (longPress as suspend (Any, PointerId) -> PointerInputChange?)(scope, pointerId)

    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: Any): Boolean =
        (dragLoop as suspend (Any, PointerId, (PointerInputChange) -> Unit) -> Boolean)(
            scope, pointerId, onDrag as (PointerInputChange) -> Unit
        )
}
