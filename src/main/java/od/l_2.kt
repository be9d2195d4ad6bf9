package od

/** Obfuscated kotlin.collections.CollectionsKt facade (the members callers use). */
object l_2 {
    /** take(n) */
    @JvmStatic
    fun <T> c1(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    /** getOrNull(index): callers pass the index first. */
    @JvmStatic
    fun <T> P0(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** listOf(element) + elements */
    @JvmStatic
    fun <T> X0(element: T, elements: Iterable<T>): List<T> = listOf(element) + elements

    /** first() */
    @JvmStatic
    fun <T> L0(iterable: Iterable<T>): T = iterable.first()

    /** firstOrNull() */
    @JvmStatic
    fun <T> U0(list: List<T>): T? = list.firstOrNull()

    /** toList() */
    @JvmStatic
    fun <T> g1(iterable: Iterable<T>): List<T> = iterable.toList()

    /** toSet() */
    @JvmStatic
    fun <T> l1(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /** joinToString(separator, prefix, postfix, transform = transform); mask bits 2 and 4 default prefix and postfix. */
    @JvmStatic
    fun <T> S0(
        iterable: Iterable<T>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> Any?)?,
        mask: Int,
    ): String = iterable.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0 || transform == null) null else { item -> transform(item) as CharSequence },
    )
}
