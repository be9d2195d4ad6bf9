@file:JvmName("ListUpdates")
package app.ui5

/** The list with [transform] applied to every element that matches [predicate]; the others stay as they are. */
fun <T> List<T>.mapIf(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }

/** [mapIf] with the list as first argument, as some callers write it. */
@JvmName("mapIfIn")
fun <T> mapIf(list: List<T>, predicate: (T) -> Boolean, transform: (T) -> T): List<T> = list.mapIf(predicate, transform)

/** The list with its first element that matches [predicate] replaced by [replacement] (unchanged when none does). */
fun <T> List<T>.replaceFirstMatch(predicate: (T) -> Boolean, replacement: T): List<T> {
    val index = indexOfFirst(predicate)
    if (index < 0) return this
    return toMutableList().also { it[index] = replacement }
}

/** [replaceFirstMatch] with the list as first argument, as some callers write it. */
@JvmName("replaceFirstMatchIn")
fun <T> replaceFirstMatch(list: List<T>, predicate: (T) -> Boolean, replacement: T): List<T> =
    list.replaceFirstMatch(predicate, replacement)
