package app.fallback

/**
 * The `catch` handler of a search flow (J_2 with a Function3): called as (collector, error, continuation);
 * a failed search ends without results. [arity] and [kind] name the lambda.
 */
class FallbackLambda(@JvmField val arity: Int, @JvmField val kind: Int, continuation: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? = Unit
}
