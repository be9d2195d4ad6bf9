package app.common

/** This list with every element matching [predicate] replaced by [transform] of it (order and size kept). */
fun <T> List<T>.replaceIf(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }
