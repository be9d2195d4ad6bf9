package app.search

import kotlin.jvm.functions.Function1

/**
 * [app.ui5.mapIf] and [app.ui5.replaceFirstMatch] for the lowered reducers that pass their
 * predicate and transform as untyped functions (PodcastFunction): a predicate matches when it
 * returns true.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T> mapIf(list: List<T>, predicate: Function1<Any?, Any?>, transform: Function1<Any?, Any?>): List<T> =
    list.map { if (predicate.invoke(it) == true) transform.invoke(it) as T else it }

/** The list with its first element that [predicate] matches replaced by [replacement] (unchanged when none does). */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T> replaceFirstMatch(list: List<T>, predicate: Function1<Any?, Any?>, replacement: T): List<T> {
    val index = list.indexOfFirst { predicate.invoke(it) == true }
    if (index < 0) return list
    return list.toMutableList().also { it[index] = replacement }
}
