package A0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/** PointerEventKt helpers (R8-merged): [a] up ignoring consumption, [b] changed to up. */
object s_2 {
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

    @JvmStatic
    fun b(change: PointerInputChange): Boolean = change.changedToUp()
}
