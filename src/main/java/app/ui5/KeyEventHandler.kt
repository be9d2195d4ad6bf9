/*
 * A Compose modifier node that wraps each key-up or key-down event in KeyEventWrapper and hands it
 * to the matching optional callback; with no callback set, the event is reported unhandled.
 */
package app.ui5

import android.view.KeyEvent

import androidx.compose.ui.Modifier

class KeyEventHandler : Modifier.Node(), KeyEventListener {

    var onKeyUpCallback: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyDownCallback: ((KeyEventWrapper) -> Boolean)? = null

    override fun dispatchKeyUp(event: KeyEvent): Boolean {
        return onKeyUpCallback?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun dispatchKeyDown(event: KeyEvent): Boolean {
        return onKeyDownCallback?.invoke(KeyEventWrapper(event)) ?: false
    }
}
