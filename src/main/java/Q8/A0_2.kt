package Q8

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a preference flow (Pd.J_2 calls it with the collector and the error): the error is logged and the
 * flow ends quietly.
 */
class A0_2(
    @JvmField val owner: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Unit>): Any? {
        Log.e("Preferences", "reading preferences failed", error)
        return Unit
    }
}
