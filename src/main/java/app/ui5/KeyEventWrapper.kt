/*
 * Wraps an Android KeyEvent; toString labels it as the native event.
 */
package app.ui5

import android.view.KeyEvent

data class KeyEventWrapper(val keyEvent: KeyEvent) {
    override fun toString() = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
