package app.blocks

/** A click that hands [value] (the clicked card) to [handler] ([kind] names the site). */
class PairHandler(private val kind: Int, private val handler: Function1<*, *>, private val value: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (handler as (Any?) -> Any?).invoke(value)
    }
}
