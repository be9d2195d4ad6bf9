package collections

/** kotlin.collections.EmptyList under an invented name: INSTANCE = emptyList(). */
object EmptyListValue {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
