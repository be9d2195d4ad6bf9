package app.ui5

/** The list with every element for which [predicate] holds replaced by [transform] of it. */
fun <T> List<T>.replace(predicate: T.() -> Boolean, transform: T.() -> T): List<T> =
    map { if (it.predicate()) it.transform() else it }
