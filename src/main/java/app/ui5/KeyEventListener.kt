package app.ui5

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.key.type

/**
 * A key-input node that hands the platform key events on to [dispatchKeyUp] / [dispatchKeyDown] once they reach it
 * (after the focused children had their turn); nothing is intercepted before them.
 */
interface KeyEventListener : KeyInputModifierNode {
    fun dispatchKeyUp(event: android.view.KeyEvent): Boolean

    fun dispatchKeyDown(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = when (event.type) {
        KeyEventType.KeyUp -> dispatchKeyUp(event.nativeKeyEvent)
        KeyEventType.KeyDown -> dispatchKeyDown(event.nativeKeyEvent)
        else -> false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean = false
}
