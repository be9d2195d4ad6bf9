package app.actions

import androidx.compose.runtime.MutableState
import app.ui.compose4.ValueState

/**
 * A screen event handler with two captured values ([kind] names the site): 22 opens the remembered dialog slot
 * [second] (the notifications dialog) showing [first] (the screen's UI state) for an options event; the others
 * hand the event's value on to [second] when it is a handler (a card click passes the card).
 */
class ActionHandler(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when {
            kind == 22 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = ValueState(first)
            }
            second is Function1<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Any?).invoke(value)
            }
        }
    }
}
