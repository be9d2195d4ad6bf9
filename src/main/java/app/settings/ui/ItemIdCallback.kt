/*
 * Turns a one-argument String callback into a no-argument function; when invoked, it passes the
 * stored itemId to that callback.
 */
package app.settings.ui

import app.common.ZeroArgFunction

class ItemIdCallback(
    private val selector: Int,
    private val itemId: String,
    private val callback: Function1<String, Unit>
) : ZeroArgFunction {

    override fun invoke() {
        when (selector) {
            0 -> callback(itemId)
            1 -> callback(itemId)
            else -> callback(itemId)
        }
    }
}
