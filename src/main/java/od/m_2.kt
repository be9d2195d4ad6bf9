package od

/** Obfuscated kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt) facade. */
object m_2 {
    /** listOf(vararg elements) */
    @JvmStatic
    fun <T> s0(vararg elements: T): List<T> = listOf(*elements)

    /** listOf(elements) with the array passed as is (Kotlin callers that do not spread). */
    @JvmStatic
    @JvmName("s0Array")
    fun <T> s0(elements: Array<out T>): List<T> = listOf(*elements)

    /** lastIndex */
    @JvmStatic
    fun r0(list: List<*>?): Int = list!!.lastIndex
}
