package app.search

/**
 * [app.ui5.mapIf] and [app.ui5.replaceFirstMatch] for the lowered reducers that pass their
 * predicate and transform as untyped functions (PodcastFunction): a predicate matches when it
 * returns true.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mapIf(list: List<T>, predicate: (Any?) -> Any?, transform: (Any?) -> Any?): List<T> =
    list.map { if (predicate(it) == true) transform(it) as T else it }

/** The list with its first element that [predicate] matches replaced by [replacement] (unchanged when none does). */
fun <T> replaceFirstMatch(list: List<T>, predicate: (Any?) -> Any?, replacement: T): List<T> {
    val index = list.indexOfFirst { predicate(it) == true }
    if (index < 0) return list
    return list.toMutableList().also { it[index] = replacement }
}
