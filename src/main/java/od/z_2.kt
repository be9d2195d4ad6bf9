package od

/** Obfuscated kotlin.collections.MapsKt facade. */
object z_2 {
    /** linkedMapOf(vararg pairs) (mutableMapOf) */
    @JvmStatic
    fun <K, V> r0(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = linkedMapOf(*pairs)

    /** mapOf(vararg pairs) */
    @JvmStatic
    fun <K, V> q0(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
