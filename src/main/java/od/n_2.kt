package od

/** Obfuscated kotlin.collections.CollectionsKt facade: x0 = collectionSizeOrDefault (inlined map {}). */
object n_2 {
    @JvmStatic
    fun x0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
