package od

/** Obfuscated kotlin.collections.SetsKt facade. */
object B_2 {
    /** set + element */
    @JvmStatic
    fun <T> l0(set: Set<T>, element: T): Set<T> = set + element
}
