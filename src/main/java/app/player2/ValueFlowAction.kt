package app.player2

import kotlin.coroutines.Continuation

/** A map step that turns a missing (null) value into [defaultValue]. */
class ValueFlowAction(
    @JvmField val defaultValue: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = value ?: defaultValue
}
