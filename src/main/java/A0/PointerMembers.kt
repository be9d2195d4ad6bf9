@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/** Obfuscated members of the pointer-input types, used by copied gesture code. */

/** The changes an event carries. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** The pointer id of a change. */
val PointerInputChange.a: PointerId get() = id

/** The uptime of a change in milliseconds. */
val PointerInputChange.b: Long get() = uptimeMillis

/** The position of a change. */
val PointerInputChange.c: Offset get() = position

/** The pointer type of a change as its int value (2 = mouse). */
val PointerInputChange.i: Int get() = type.value

/** Consumes a change. */
fun PointerInputChange.a() = consume()

private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent =
    { pass -> awaitPointerEvent(pass) }

/**
 * Waits for the next pointer event on a pass. A function-typed property, so that copied gesture code that takes
 * the scope as a plain argument can call it; it still runs inside the scope's restricted coroutine.
 */
@Suppress("UNCHECKED_CAST")
val AwaitPointerEventScope.b: suspend (PointerEventPass) -> PointerEvent
    get() {
        val scope: Any = this
        return { pass -> (awaitEvent as suspend (Any, PointerEventPass) -> PointerEvent)(scope, pass) }
    }

/** The view configuration of the scope. */
fun AwaitPointerEventScope.d(): ViewConfiguration = viewConfiguration
