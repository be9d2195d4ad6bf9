package app.collections

/** kotlin.collections.EmptyMap under an invented name: INSTANCE = emptyMap(). */
object EmptyMap {
    @JvmField
    val INSTANCE: Map<Any?, Nothing> = emptyMap()
}
