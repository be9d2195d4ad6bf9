package od

/** Obfuscated kotlin.collections.EmptySet: a = INSTANCE. */
object v_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
