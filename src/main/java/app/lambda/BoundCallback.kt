package app.lambda

/** A click bound to its item: invoking it passes [value] to [callback] ([kind] names the merged site). */
class BoundCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val callback: Function1<*, *>,
    private val value: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?).invoke(value)
}
