package app.ui.compose

/**
 * A list row's remembered click action: passes [item] to [handler] (a one-argument function). [kind] is the
 * merged lambda's branch index; every kind does the same.
 */
class ItemClickAction(
    @JvmField val kind: Int,
    @JvmField val handler: Any?,
    @JvmField val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (handler as (Any?) -> Any?).invoke(item)
    }
}
