package app.lambda

/** List helpers of the merged state reducers. */
object ListExtensions {
    /** [list] with every element that [predicate] accepts replaced by what [mapper] makes of it; the rest stay as they are. */
    @JvmStatic
    fun replaceWhere(list: List<*>, predicate: (Any?) -> Boolean, mapper: (Any?) -> Any?): List<Any?> =
        list.map { if (predicate(it)) mapper(it) else it }
}
