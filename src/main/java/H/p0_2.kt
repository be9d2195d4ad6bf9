@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package H

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * The drag callback of a text drag: reports each change's position delta to [observer] and consumes the change.
 * [kind] is the R8 class-merge tag.
 */
@Suppress("UNUSED_PARAMETER")
fun p0_2(observer: TextDragObserver, kind: Int): (PointerInputChange) -> Unit = { change ->
    observer.onDrag(change.positionChange())
    change.consume()
}
