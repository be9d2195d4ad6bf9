package app.recovery

/**
 * The `catch` handler of a pipeline (J_2 with a Function3): called as (collector, error, continuation); the
 * error ends the flow quietly without a value. [arity] and [kind] name the lambda; the continuation slot is unused.
 */
class RecoveryLambda(@JvmField val arity: Int, @JvmField val kind: Int, continuation: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? = Unit
}
