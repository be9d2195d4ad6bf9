package F6

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * R8-merged LaunchedEffect(Unit) body of the rating footer (d): on first composition it turns the captured
 * visibility state on, so the AnimatedVisibility around it runs its enter transition. The rating screen's other
 * animated parts (k_2, l_2, o, p_2, r_2, s_2) name the same body.
 */
class j(
    @JvmField val visibleState: MutableState<*>,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        (visibleState as MutableState<Any?>).value = true
        return Unit
    }
}
