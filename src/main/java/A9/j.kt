package A9

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * R8-merged one-argument blocks bound to an action:
 * 0, 6 = conditional-modifier blocks (the block a Modifier.thenIf applies): make the element clickable with the
 * captured click action;
 * 7 = the interests screen's skip event consumer: the event runs the captured skip action.
 */
class j(
    @JvmField val which: Int,
    @JvmField val action: Function0<*>?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (which) {
        0, 6 -> (p1 as Modifier).clickable { action?.invoke() }
        else -> {
            action?.invoke()
            Unit
        }
    }
}
