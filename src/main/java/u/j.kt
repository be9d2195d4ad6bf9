package u

/** R8-merged hash helper of data classes: a = (hashCode(value) + hash) * multiplier. */
object j {
    @JvmStatic
    fun a(value: Int, hash: Int, multiplier: Int): Int = (Integer.hashCode(value) + hash) * multiplier
}
