package hashing

/** R8's outlined hash step: `(hash + value.hashCode()) * factor`, as the text records' hashCode callers use it ([app.hash.HashCombiner]'s). */
object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: String): Int = app.hash.HashCombiner.combine(hash, factor, value)
}
