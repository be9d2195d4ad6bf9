package od

/** Obfuscated kotlin.collections.EmptyList: a = INSTANCE. */
object t_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
