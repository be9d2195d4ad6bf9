package app.hash

/** A hashCode step of the data classes (R8-merged holder): (hash so far + hash of the field) * multiplier. */
object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}
