package od

/** Obfuscated kotlin.collections.EmptyIterator: a = INSTANCE. */
object s_2 {
    @JvmField
    val a: Iterator<Nothing> = emptyList<Nothing>().iterator()
}
