package od

/** Obfuscated kotlin.collections.EmptyMap: a = INSTANCE. */
object u_2 {
    @JvmField
    val a: Map<Any?, Nothing> = emptyMap()
}
