package app.collections

/**
 * The list with every element for which [predicate] answers true replaced by [transform] of it;
 * the other elements stay as they are, in the same order.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mapIf(list: List<T>, predicate: (Any?) -> Any?, transform: (Any?) -> Any?): List<T> =
    list.map { if (predicate(it) == true) transform(it) as T else it }

/** The list with every element matching [predicate] replaced by [replacement]. */
fun <T> replaceIf(list: List<T>, predicate: (T) -> Boolean, replacement: T): List<T> =
    list.map { if (predicate(it)) replacement else it }
