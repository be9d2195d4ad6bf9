package F6

import kotlin.coroutines.Continuation

/** R8-merged LaunchedEffect(Unit) body of the rating card (b): reports once that the card was shown. */
class i_2(
    @JvmField val onShown: Function0<*>,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        onShown.invoke()
        return Unit
    }
}
