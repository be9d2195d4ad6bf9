package app.actions

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch handler (Pd.J_2 with a Function3) of a preference write: when storing [value] in
 * [preferences] fails, the requested value is emitted all the same. [kind] names the handler.
 */
class PreferenceErrorBlock(
    @JvmField val preferences: NonSafeComplexPreferences,
    @JvmField val value: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collector.emit(value) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
