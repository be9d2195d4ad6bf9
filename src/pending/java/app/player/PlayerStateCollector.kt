/*
 * Picks out a stylus or eraser press that moves past the handwriting slop before the long-press
 * timeout, then takes over the rest of that gesture. It handles one gesture per call. After the
 * first unconsumed down, it tracks that pointer id until the pointer moves far enough, lifts or
 * times out. Only after that movement, and only when config.content() returns true, does it
 * consume the change and every later pressed change on the Initial pass.
 */
package app.player

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

internal class PlayerStateCollector(private val config: LayoutNodeWrapper) {
    suspend fun AwaitPointerEventScope.collect() {
        val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Only stylus and eraser pointers are handled
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) return

        val position = down.position
        val insideContent =
            position.x >= 0f &&
            position.x < size.width &&
            position.y >= 0f &&
            position.y < size.height

        // The Main pass is used only when the node has no focus and the down landed outside its
        // bounds; otherwise Initial sees each event before its children do.
        val dispatchMode = if (!config.hasFocus && !insideContent)
            PointerEventPass.Main else PointerEventPass.Initial

        var batch = awaitPointerEvent(dispatchMode)
        var event: PointerInputChange?

        // Wait until the pointer moves beyond the slop, lifts, or the timeout passes
        while (true) {
            event = batch.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }

            if (event != null) {
                if (event.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) {
                    // Holding past the timeout counts as a long press, so event is cleared to make
                    // the check after the loop give up on the gesture.
                    event = null
                    break
                }
                if ((event.position - down.position).getDistance() > viewConfiguration.handwritingSlop) break
            } else break

            batch = awaitPointerEvent(dispatchMode)
        }

        if (event == null || !config.content()) return

        event.consume()
        batch = awaitPointerEvent(PointerEventPass.Initial)

        // Consume the rest of the gesture while the pointer stays down
        while (true) {
            val finalEvent = batch.changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            } ?: break

            finalEvent.consume()
            batch = awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
