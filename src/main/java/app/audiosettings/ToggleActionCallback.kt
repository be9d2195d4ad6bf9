package app.audiosettings

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.lambda.DelegatingAction

/** Kinds 0 and 1 take a Boolean and run [callback]; any other kind makes the given Modifier clickable. */
internal class ToggleActionCallback(
    val kind: Int,
    val callback: () -> Unit
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Kinds 0 and 1 act the same; a p1 that is not a Boolean throws ClassCastException.
        return when (kind) {
            1 -> {
                p1 as Boolean
                callback()
                Unit
            }

            0 -> {
                p1 as Boolean
                callback()
                Unit
            }
            else -> {
                // Any other kind needs a Modifier in p1; the callback runs through
                // DelegatingAction kind 3.
                val modifier = p1 as Modifier
                modifier.clickable(
                    onClick = DelegatingAction(3, callback)
                )
            }
        }
    }
}
