/*
 * Wraps one call to a_2.s as a no-argument function, with the boolean argument fixed by the mode
 * given at construction.
 */
package app.player.ui2

import app.bookmarks.ActionFunction
import androidx.appcompat.app.a_2
import androidx.compose.runtime.MutableState

internal class VisibilityToggleAction(
    onPlayerVisibilityChanged: (Boolean) -> Unit,
    onReset: ActionFunction,
    visibleState: MutableState<Boolean>,
    @JvmField val mode: Int
) : () -> Unit {

    @JvmField
    val onPlayerVisibilityChanged: (Boolean) -> Unit = onPlayerVisibilityChanged

    @JvmField
    val onReset: ActionFunction = onReset

    @JvmField
    val visibleState: MutableState<Boolean> = visibleState

    // Mode 0 shows the player, any other mode hides it.
    override fun invoke() {
        // Both branches pass the same callback, onReset action and visibleState and differ only in
        // the boolean: mode 0 gives true, while 1, 2 or -1 all give false.
        when (mode) {
            0 -> a_2.s(onPlayerVisibilityChanged, onReset, visibleState, true)

            else -> a_2.s(onPlayerVisibilityChanged, onReset, visibleState, false)
        }
    }
}
