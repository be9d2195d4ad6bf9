package app.lambda

/**
 * The lazy-list index lambdas built as (kind, items): the same lookup as [ListIndexLookup]
 * (read items[index], yield null, so the list's default content type and key apply).
 */
class IndexedItemLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    private val lookup = ListIndexLookup(items, kind)

    override fun invoke(index: Int): Any? = lookup.invoke(index)
}
