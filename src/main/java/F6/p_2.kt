package F6

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * R8-merged LaunchedEffect(Unit) body of the first rating button (H): on first composition it turns the captured
 * visibility state on, so the AnimatedVisibility around it runs its enter transition.
 */
class p_2(
    @JvmField val visibleState: MutableState<*>,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        (visibleState as MutableState<Any?>).value = true
        return Unit
    }
}
